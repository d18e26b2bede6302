/*
 * Shows past SearchQuery entries in recycled row_history rows, with stations, departure date,
 * passenger counts and travel class.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.model.SearchQuery;

import java.util.List;

public class HistoryAdapter extends ArrayAdapter<SearchQuery> {

	public HistoryAdapter(Context context, List<SearchQuery> lstHistory) {
		super(context, android.R.layout.simple_list_item_1, lstHistory);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryViewHolder holder;

		// A holder is created and tagged only for a newly inflated row; recycled rows reuse the
		// holder stored in their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.row_history, null);
			holder = new HistoryViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HistoryViewHolder) convertView.getTag();
		}

		SearchQuery search = getItem(position);
		holder.departStation.setText(search.getDepartGare().getName());
		holder.arriveStation.setText(search.getArriveGare().getName());
		holder.time.setText(search.getDepartDateStr());
		// A zero adult count hides the whole parent group, label included, not only the text;
		// children below follow the same rule.
		holder.adults.setText(search.getNbAdultes() + " Adultes");
		((ViewGroup) holder.adults.getParent()).setVisibility(search
				.getNbAdultes() == 0 ? ViewGroup.GONE : ViewGroup.VISIBLE);
		holder.children.setText(search.getNbEnfants() + " Enfants");
		((ViewGroup) holder.children.getParent())
				.setVisibility(search.getNbEnfants() == 0 ? ViewGroup.GONE
						: ViewGroup.VISIBLE);
		// getClasse is one-based against the zero-based classesValues array, so class 2 reads the
		// second entry.
		holder.classType.setText(getContext().getResources().getStringArray(
				R.array.classesValues)[search.getClasse() - 1]);
		return convertView;
	}
}
