/*
 * Creates the discovery view's location client on the first run, with the view as both connection
 * and failure callback, and connects it. Later runs reuse the same client.
 */
package com.wellaren.android.alwissal.ui.view;

import com.google.android.gms.location.LocationClient;

class SmartPlaceConnectRunnable implements Runnable {
		final SmartPlaceDiscovery discovery;

		SmartPlaceConnectRunnable(SmartPlaceDiscovery valueDiscovery) {
			discovery = valueDiscovery;
		}

		public void run() {
			if (discovery.locationClient == null)
				discovery.locationClient = new LocationClient(discovery.getContext(), discovery,
						discovery);
			discovery.locationClient.connect();
		}
	}
