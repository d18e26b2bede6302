/*
 * Runs the search when the button is clicked. It saves the chosen stations, passenger counts and
 * class as preferences, then copies the same choices and the departure date into the static
 * Search.appState. Last, it asks MainActivity to show departure results. The hour comes from
 * search.selectedHour, which SpinnerSelectionListener sets from the time spinner.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;

import com.wellaren.android.alwissal.ui.MainActivity;
import com.wellaren.android.alwissal.util.Preferences;

import java.util.Calendar;

class SearchButtonClickListener implements View.OnClickListener {

        final Search search;

        SearchButtonClickListener(Search fragment) {
            search = fragment;
        }

     

        /**
         * getName is called on both stations with no null check, so this listener relies on a
         * departure and an arrival being chosen before the button is clicked.
         */
        public void onClick(View v) {
            Preferences.save(search.getActivity(), "CHOSEN_D", search.departureStation.getName());
            Preferences.save(search.getActivity(), "CHOSEN_A", search.arrivalStation.getName());
            Preferences.save(search.getActivity(), "CHOSEN_ADULTE", search.adultsView.getCount());
            Preferences.save(search.getActivity(), "CHOSEN_CHILDREN", search.childrenView.getCount());
            Preferences.save(search.getActivity(), "CHOSEN_CLASSE", search.classSwitcher.getChoice());
            
            Search.appState.setDepartGare(search.departureStation);
            Search.appState.setArriveGare(search.arrivalStation);
            // Only the day comes from the picker; its hour and minute are overwritten below.
            Calendar cal = Calendar.getInstance();
            cal.setTime(search.dayPicker.getDate());
            // The hour is the one picked in the spinner and the minute is 1, e.g. "14h" gives
            // 14:01; seconds keep the picker's value.
            cal.set(Calendar.HOUR_OF_DAY, search.selectedHour);
            cal.set(Calendar.MINUTE, 01);
            Search.appState.setDepartDate(cal.getTime());
            Search.appState.setDepartDateStr(search.dayPicker.getFormattedDate());
            Search.appState.setNbAdultes(search.adultsView.getCount());
            Search.appState.setNbEnfants(search.childrenView.getCount());
            Search.appState.setClasse(search.classSwitcher.getChoice());
            ((MainActivity) search.getActivity()).showDepartResults();

        }
    }
