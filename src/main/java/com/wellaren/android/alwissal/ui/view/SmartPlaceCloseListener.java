/*
 * Hides the discovery view on click; the location client stays connected until the view is
 * detached.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;

class SmartPlaceCloseListener implements View.OnClickListener {
		final SmartPlaceDiscovery discovery;

		SmartPlaceCloseListener(SmartPlaceDiscovery valueDiscovery) {
			discovery = valueDiscovery;
		}

		public void onClick(View view) {
			discovery.setVisibility(View.GONE);
		}
	}
