/*
 * Resets the departure choice when the departure field is cleared: it nulls the stored station,
 * clears the selected station on the adapter it was given, and refreshes the search button so that
 * it is disabled until a new departure is picked.
 */
package com.wellaren.android.alwissal.ui.fragment;

import com.wellaren.android.alwissal.ui.adapter.StationAdapter;
import com.wellaren.android.alwissal.ui.listener.Callback;

class AutoCompleteClearListener implements Callback
{
	final Search search;
	private final StationAdapter stationAdapter;

	AutoCompleteClearListener(Search search, StationAdapter stationAdapter)
	{
		this.search = search;
		this.stationAdapter = stationAdapter;
	}

	@Override
	public void onComplete()
	{
		this.search.departureStation = null;
		// The departure station was just nulled, so the adapter receives null. In Search the
		// adapter given here is the arrival field's adapter.
		this.stationAdapter.setSelectedStation(this.search.departureStation);
		this.search.updateSearchButton();
	}
}
