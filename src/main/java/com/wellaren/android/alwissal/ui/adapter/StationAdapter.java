/*
 * Backs a station picker with its own stations list, which StationFilter swaps for search results.
 * getCount, getItem and getView all read that list rather than the superclass copy, and each row
 * shows the name with the current query highlighted and an icon for primary stations.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.model.Station;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public class StationAdapter extends ArrayAdapter implements Filterable {
	/**
	 * Replaced as a whole by StationFilter.publishResults with each new result list.
	 */
	List<Station> stations;
	/**
	 * Its name is left out of StationFilter search results.
	 */
	Station selectedStation;
	/**
	 * Upper-cased text of the last published constraint, used for highlighting.
	 */
	String query;	
	
	public StationAdapter(Context context, List<Station> lstStations) {
		super(context, android.R.layout.simple_list_item_1, lstStations);
		stations = lstStations;
	}

	public Station getStation(int position) {
		return stations.get(position);
	}

	public void setSelectedStation(Station station) {
		this.selectedStation = station;
	}	

	@Override
	public int getCount() {
		return stations.size();
	}

	/**
	 * Dropdown rows use the same layout and binding as the main view.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent);
	}

	@Override
	public Filter getFilter() {
		return new StationFilter(this);
	}

	@Override
	public Object getItem(int position) {
		return getStation(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StationViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.spinner_item, null);
			holder = new StationViewHolder(convertView);
			convertView.setTag(holder);
		} else
			holder = (StationViewHolder) convertView.getTag();

		try {
			// Pattern.quote and Matcher.quoteReplacement treat the query as literal text, so
			// characters such as dots or dollar signs are not read as regex syntax; the match is
			// case-sensitive.
			Station station = stations.get(position);
			// Highlight the typed query inside the station name
			String name = station.getName().replaceAll(Pattern.quote(query), Matcher.quoteReplacement("<font color='red'><b>"+query+"</b></font>"));
			holder.title.setText(Html.fromHtml(name));
			// INVISIBLE rather than GONE keeps the icon's space in the row.
			if (station.isPrimary())
				holder.icon.setVisibility(View.VISIBLE);
			else
				holder.icon.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
		}
		return convertView;
	}
}
