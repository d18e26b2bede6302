/*
 * Reacts to a pick in the nearby-stations list by writing the station into the departure field,
 * into the search's departureStation and into the adapter's selection, then asks the search to
 * refresh its button, so that this pick leaves the same state as a dropdown pick.
 */
package com.wellaren.android.alwissal.ui.fragment;

import com.wellaren.android.alwissal.model.Station;
import com.wellaren.android.alwissal.ui.adapter.StationAdapter;
import com.wellaren.android.alwissal.ui.listener.StationListener;
import com.wellaren.android.alwissal.ui.view.AutoComplete;

/**
 * Sets a station picked among the nearby ones as the departure, as a departure pick from the
 * dropdown does.
 */
class SmartPlaceStationListener implements StationListener
{
	final Search search;
	private final StationAdapter stationAdapter;
	private final AutoComplete departureField;

	SmartPlaceStationListener(Search search, StationAdapter stationAdapter, AutoComplete departureField)
	{
		this.search = search;
		this.stationAdapter = stationAdapter;
		this.departureField = departureField;
	}

	@Override
	public void onStationSelected(Station station)
	{
		// The text goes first: a shorter text clears the station through the field's watcher.
		this.departureField.setText(station.getName(), false);
		this.search.departureStation = station;
		this.stationAdapter.setSelectedStation(station);
		
		// Only primary stations get a left drawable call here; a non-primary pick makes no
		// drawable call.
		if(station.isPrimary())
			this.departureField.setLeftDrawable();
		
		// Runs last, after the departure station is stored, so the button state is based on the
		// new departure.
		this.search.updateSearchButton();
	}
}
