/*
 * Handles a pick from the station suggestion list. It stores the chosen item as the fragment's
 * arrival station and marks it in the station adapter. It gives the field its left icon for
 * primary stations, hides the keyboard and refreshes the search button.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellaren.android.alwissal.model.Station;
import com.wellaren.android.alwissal.ui.adapter.StationAdapter;
import com.wellaren.android.alwissal.ui.view.AutoComplete;
import com.wellaren.android.alwissal.util.ListUtils;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

        final Search search;
        private final StationAdapter stationAdapter;
        private final AutoComplete autoComplete;


        SearchItemClickListener(Search fragment, StationAdapter valueAdapter, AutoComplete autoComplete) {
            search = fragment;
            stationAdapter = valueAdapter;
            this.autoComplete = autoComplete;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The station is read from the list's own adapter at the tapped position.
            search.arrivalStation = (Station) parent.getAdapter()
                    .getItem(position);
            stationAdapter.setSelectedStation(search.arrivalStation);
            // Non-primary stations leave the field's left icon as it was.
            if (search.arrivalStation.isPrimary()) {
                autoComplete.setLeftDrawable();

            }

            ListUtils.hideKeyboard(search.getActivity());
            search.updateSearchButton();
        }
    }
