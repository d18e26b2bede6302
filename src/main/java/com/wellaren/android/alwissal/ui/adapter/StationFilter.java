package com.wellaren.android.alwissal.ui.adapter;

import android.widget.Filter;

import com.wellaren.android.alwissal.model.Station;
import com.wellaren.android.alwissal.util.ListUtils;
import com.wellaren.android.alwissal.search.StationIndex;

import java.util.List;

/**
 * Filters stations through StationIndex off the UI thread; the results and the query reach the
 * adapter's fields on the UI thread.
 */
class StationFilter extends Filter {
	final StationAdapter adapter;

	StationFilter(StationAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = new FilterResults();
		if (!ListUtils.isEmpty(constraint)) {				
			// Leaves out the currently selected station's name. An empty name is passed when
			// nothing is selected.
			String selectedName = (adapter.selectedStation != null) ? adapter.selectedStation.getName() : "";
			List<Station> stations = StationIndex.searchExcept(constraint.toString(), selectedName);

			// Assign the data to the FilterResults; publishResults hands it to the adapter on the
			// UI thread, which draws the rows.
			results.values = stations;
			results.count = stations.size();
		}

		return results;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// With a null constraint the previous query is kept for highlighting.
		if (constraint != null)
			adapter.query = constraint.toString().toUpperCase();
		if (results != null && results.values != null)
			adapter.stations = (List<Station>) results.values;
		// Zero results invalidate the data set. An empty constraint also gives zero, leaving the
		// station list unchanged.
		if (results != null && results.count > 0)
			adapter.notifyDataSetChanged();
		else
			adapter.notifyDataSetInvalidated();
	}
}
