package com.wellaren.android.alwissal.ui.adapter;

import android.widget.Filter;

import com.wellaren.android.alwissal.util.ListUtils;
import com.wellaren.android.alwissal.search.StationIndex;

/**
 * Filters stations through StationIndex and writes the results straight into the adapter's fields.
 */
class StationFilter extends Filter {
	final StationAdapter adapter;

	StationFilter(StationAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		// With a null constraint the previous query is kept for highlighting.
		if (constraint != null)
			adapter.query = constraint.toString().toUpperCase();
		
		FilterResults results = new FilterResults();
		if (!ListUtils.isEmpty(constraint)) {				
			// Leaves out the currently selected station's name. An empty name is passed when
			// nothing is selected.
			String selectedName = (adapter.selectedStation != null) ? adapter.selectedStation.getName() : "";
			adapter.stations = StationIndex.searchExcept(constraint.toString(), selectedName);

			// Assign the data to the FilterResults
			results.values = adapter.stations;
			results.count = adapter.stations.size();
		}

		return results;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// Zero results invalidate the data set. An empty constraint also gives zero, leaving the
		// station list unchanged.
		if (results != null && results.count > 0)
			adapter.notifyDataSetChanged();
		else
			adapter.notifyDataSetInvalidated();
	}
}
