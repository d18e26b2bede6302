/*
 * One selection listener serves four spinners, telling them apart by view id and parsing the
 * chosen entry's text as an integer. Adult, child and class choices go straight into
 * Search.appState. The time spinner only sets search.selectedHour, which SearchButtonClickListener
 * uses later.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.wellaren.alwissal.R;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

        final Search search;


        SpinnerSelectionListener(Search fragment) {
            search = fragment;
        }

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Spinner spinner = (Spinner) parent;
            if (spinner.getId() == R.id.adultes) {
                // Concatenating with "" turns the entry into its text before parsing; an entry
                // that is not a plain integer makes parseInt throw.
                Search.appState.setNbAdultes(Integer.parseInt("" + spinner.getItemAtPosition(position)));
            } else if (spinner.getId() == R.id.children) {
                Search.appState.setNbEnfants(Integer.parseInt("" + spinner.getItemAtPosition(position)));
            } else if (spinner.getId() == R.id.classes) {
                Search.appState.setClasse(Integer.parseInt("" + spinner.getItemAtPosition(position)));
            }else if (spinner.getId() == R.id.time) {
                String str = "" + search.timeSpinner.getItemAtPosition(position);
                
                // Hour entries look like "14h": removing every "h" leaves "14", which parses to
                // 14.
                search.selectedHour = Integer.parseInt(str.replace("h", ""));
            }
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
