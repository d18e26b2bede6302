/*
 * Lists past searches from the database and opens the results screen when one is tapped. The
 * layout is inflated with a HistoryItemClickListener on the list. loadHistory binds a
 * HistoryAdapter only when SearchRepository.listSearches returns entries, and reload runs the same
 * query again.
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
import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.ui.BaseFragment;
import com.wellaren.android.alwissal.ui.adapter.HistoryAdapter;
import com.wellaren.android.alwissal.util.ListUtils;

import java.util.List;

public class History extends BaseFragment
{
	private ListView listView;
	private HistoryAdapter adapter;
	
	private View createView(LayoutInflater inflater)
	{
		View view = inflater.inflate(R.layout.activity_history, null);
		listView = (ListView) view.findViewById(R.id.listView1);
		// Each row click passes through HistoryItemClickListener, which needs this fragment to
		// reach its activity.
		listView.setOnItemClickListener(new HistoryItemClickListener(this));
		return view;
	}

	/**
	 * Needs listView, so it must run after createView. It is public so callers can reload after a
	 * new search has been saved.
	 */
	public void loadHistory()
	{
		List<SearchQuery> searchs = SearchRepository.listSearches(getDatabase());
		
		// When the result is empty, the current adapter, if there is one, is left in place and no
		// new one is set.
		if(!ListUtils.isEmpty(searchs))
		{
			adapter = new HistoryAdapter(getActivity(), searchs);
			listView.setAdapter(adapter);
		}
	}
	
	/**
	 * Same as loadHistory; kept as the name callers use to refresh the list.
	 */
	public void reload()
	{
		loadHistory();
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View createView = createView(inflater);
		
		Log.d("Wissal History", "Database : "+ getDatabase());
		
		// With no database the list is left without an adapter.
		if(getDatabase() != null )
			loadHistory();
		
		return createView;
	}
	
	
}
