/*
 * Makes the tapped history row the current search and asks MainActivity to show its results.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.ui.MainActivity;

class HistoryItemClickListener implements AdapterView.OnItemClickListener
{
	private final History history;

	HistoryItemClickListener(History history)
	{
		this.history = history;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		// Each row's item is a SearchQuery, as bound by HistoryAdapter in History.
		SearchQuery item = (SearchQuery) adapterView.getItemAtPosition(position);
		

		// appState is static and shared with Results, which reads it.
		History.appState = item;
		// The cast requires the host activity to be MainActivity; any other host would throw
		// ClassCastException.
		MainActivity activity = (MainActivity)this.history.getActivity();
		// This is called only after appState has been replaced, so the results screen opens on the
		// tapped search.
		activity.showReturnResults();
	}
}
