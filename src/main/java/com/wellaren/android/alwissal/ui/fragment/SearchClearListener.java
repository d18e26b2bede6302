/*
 * Callback run when the arrival field is cleared: it forgets the chosen arrival station, clears
 * the adapter's selection and lets the fragment refresh its search button.
 */
package com.wellaren.android.alwissal.ui.fragment;

import com.wellaren.android.alwissal.ui.adapter.StationAdapter;
import com.wellaren.android.alwissal.ui.listener.Callback;

class SearchClearListener implements Callback {

        final Search search;
        private final StationAdapter stationAdapter;

        SearchClearListener(Search fragment, StationAdapter valueAdapter) {
            search = fragment;
            stationAdapter = valueAdapter;
        }

        public void onComplete() {
            search.arrivalStation = null;
            // The adapter receives null here, matching the now empty field.
            stationAdapter.setSelectedStation(search.arrivalStation);
            search.updateSearchButton();
        }
    }
