/*
 * Passes the Station stored in the tapped row's tag, under R.string.gare, to the discovery view's
 * choose listener; taps are ignored when no listener is set.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.model.Station;

class SmartPlacePlaceClickListener implements View.OnClickListener {
		final SmartPlaceDiscovery discovery;

		SmartPlacePlaceClickListener(SmartPlaceDiscovery valueDiscovery) {
			discovery = valueDiscovery;
		}

		public void onClick(View placeView) {
			Station station = (Station) placeView.getTag(R.string.gare);
			if(discovery.chooseListener != null) {
				discovery.chooseListener.onStationSelected(station);
			}
			
		}
	}
