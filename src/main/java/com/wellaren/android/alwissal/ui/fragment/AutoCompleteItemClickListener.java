/*
 * Handles a pick in the departure suggestion list. It stores the chosen Station as the departure,
 * passes it to the arrival field's adapter as the selected station, marks primary stations with a
 * left drawable, moves focus to the arrival field and re-evaluates the search button.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellaren.android.alwissal.model.Station;
import com.wellaren.android.alwissal.ui.adapter.StationAdapter;
import com.wellaren.android.alwissal.ui.view.AutoComplete;

class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener
{
	final Search search;
	private final StationAdapter stationAdapter;
	private final AutoComplete departureField;
	private final AutoComplete arrivalField;

	AutoCompleteItemClickListener(Search search, StationAdapter stationAdapter, AutoComplete departureField, AutoComplete arrivalField)
	{
		this.search = search;
		this.stationAdapter = stationAdapter;
		this.departureField = departureField;
		this.arrivalField = arrivalField;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		// The Station comes from the adapter at the clicked position, not from the field's text,
		// so it always matches a suggestion row.
		this.search.departureStation = (Station) adapterView.getAdapter().getItem(position);
		this.stationAdapter.setSelectedStation(this.search.departureStation);
		
		// Only primary stations change the drawable; a non-primary pick leaves the field's
		// drawable as it is here.
		if(this.search.departureStation.isPrimary())
			this.departureField.setLeftDrawable();
		
		// Moving focus to the arrival field leads the user straight to the next entry; the button
		// update follows so the enabled state reflects the new departure.
		this.arrivalField.requestFocus();
		this.search.updateSearchButton();
	}
}
