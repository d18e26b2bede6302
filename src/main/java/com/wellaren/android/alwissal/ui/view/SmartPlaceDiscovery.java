/*
 * Suggests stations near the device. setup posts a runnable that connects a Play services location
 * client. Once connected, the view geocodes the last known location to a city name and lists every
 * indexed station whose label contains that name. Each row carries its Station as a tag and, when
 * tapped, passes it to the StationListener set with setOnChooseListener. The client is
 * disconnected when the view leaves its window.
 */
package com.wellaren.android.alwissal.ui.view;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationClient;
import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.model.Station;
import com.wellaren.android.alwissal.search.StationIndex;
import com.wellaren.android.alwissal.ui.listener.StationListener;

import java.io.IOException;
import java.util.List;

public class SmartPlaceDiscovery extends LinearLayout implements ConnectionCallbacks, OnConnectionFailedListener {

	/**
	 * Created on first use by SmartPlaceConnectRunnable and shared with it.
	 */
	LocationClient locationClient;
	private ProgressBar progressBar;
	private TextView cityView;
	private LinearLayout placesContainer;
	private ImageView closeButton;
	StationListener chooseListener;

	public SmartPlaceDiscovery(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(this.getContext()).inflate(
				R.layout.view_smart_place_discovery, this);
		if (!isInEditMode()) {

			progressBar = (ProgressBar) findViewById(R.id.progressBar1);
			cityView = (TextView) findViewById(R.id.city);
			placesContainer = (LinearLayout) findViewById(R.id.places_container);
			placesContainer.removeAllViews();
			closeButton = (ImageView) findViewById(R.id.close);
			closeButton.setOnClickListener(new SmartPlaceCloseListener(this));
		}
	}

	private void connectLocation() {
		// Posting defers creating and connecting the client to the view's message queue instead of
		// doing it inside setup.
		post(new SmartPlaceConnectRunnable(this));
	}

	/**
	 * Asks the geocoder for one address at the last known location and returns its locality. A
	 * missing location, address or locality gives an empty string, and geocoder IO failures
	 * propagate to onConnected.
	 */
	private String getCityName() throws IOException {
		Geocoder geoc = new Geocoder(this.getContext());
		Location lastLocation = locationClient.getLastLocation();
		if (lastLocation != null) {
			List<Address> addresses = geoc.getFromLocation(
					lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
			if (addresses.size() > 0) {
				Address address = addresses.get(0);
				return address.getLocality() != null ? address.getLocality() : "";
			}
		}
		return "";
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		try {
			progressBar.setVisibility(View.GONE);
			String city = getCityName();
			cityView.setText(city);
			List<Station> stations = StationIndex.stations;
			for (int i = 0; i < stations.size(); i++) {
				Station station = stations.get(i);
				if (station.getLabel().toLowerCase().contains(city.toLowerCase())) {
					LayoutInflater.from(this.getContext()).inflate(
							R.layout.view_smart_place_discovery_place,
							placesContainer);
					// inflate with a root attaches the row and returns the container, so the new
					// row is fetched as the container's last child.
					View placeView = placesContainer.getChildAt(placesContainer
							.getChildCount() - 1);
					// R.string.gare serves only as the tag key that SmartPlacePlaceClickListener
					// reads back.
					placeView.setTag(R.string.gare, station);
					TextView textView = (TextView) placeView
							.findViewById(R.id.title);
					textView.setText(station.getName());
					placeView.setOnClickListener(new SmartPlacePlaceClickListener(this));
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDisconnected() {

	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	public void setOnChooseListener(StationListener stationListener) {
		this.chooseListener = stationListener;
	}

	/**
	 * The location client connected by setup() is released when the view leaves its window.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (locationClient != null)
			locationClient.disconnect();
	}

	/**
	 * Rows added by onConnected are appended to the container, which is emptied only at
	 * construction.
	 */
	public void setup() {
		connectLocation();
	}
}
