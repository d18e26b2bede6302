/*
 * Single-method contract that hands the selected Station to the implementer.
 */
package com.wellaren.android.alwissal.ui.listener;

import com.wellaren.android.alwissal.model.Station;

public interface StationListener {
    public void onStationSelected(Station station);
}
