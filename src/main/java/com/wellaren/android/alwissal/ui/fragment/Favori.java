/*
 * Shows the user's favourite itineraries. The list is read from the database through
 * SearchRepository.listFavoris and bound through a FavoriteAdapter that receives this fragment.
 * onCreateView inflates the layout and loads the list only when a database is available; refresh
 * repeats the same query later.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.database.SearchRepository;
import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.ui.BaseFragment;
import com.wellaren.android.alwissal.ui.adapter.FavoriteAdapter;

import java.util.List;

public class Favori extends BaseFragment  
{
	private ListView listView;
	private FavoriteAdapter adapter ;
	
	
	private View createView(LayoutInflater inflater)
	{
		View view =  inflater.inflate(R.layout.activity_save, null);
		listView = (ListView) view.findViewById(R.id.listView1);
		return view;
	}


	/**
	 * Reads all favourites and binds them through a new adapter, replacing any earlier one.
	 */
	private void loadSaveList()
	{
		List<Itinerary> searchs = SearchRepository.listFavoris(getDatabase());
		adapter = new FavoriteAdapter(this, searchs);
		listView.setAdapter(adapter);
	}
	
	/**
	 * Builds a new adapter from a fresh query each time instead of updating the old one. It needs
	 * listView, so it must run only after onCreateView has inflated the layout.
	 */
	public void refresh()
	{
		List<Itinerary> searchs = SearchRepository.listFavoris(getDatabase());
		adapter = new FavoriteAdapter(this, searchs);
		listView.setAdapter(adapter);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View createView = createView(inflater);
		
		Log.d("Wissal Favori", "Database : "+ getDatabase());
		
		// Without a database the list gets no adapter and stays empty until refresh is called.
		if(getDatabase() != null )
			loadSaveList();
		
		return createView;
	}
}
