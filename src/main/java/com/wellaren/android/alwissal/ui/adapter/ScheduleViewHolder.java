/*
 * Caches the four text views of a schedule row; transfer is bound to the correspondance id, and
 * time receives the itinerary duration.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.wellaren.alwissal.R;

class ScheduleViewHolder {
	TextView depart;
    TextView arrive;
    TextView transfer;
    TextView time;

    public ScheduleViewHolder(View view) {
	    depart = (TextView) view.findViewById(R.id.depart);
	    arrive = (TextView) view.findViewById(R.id.arrive);
	    transfer = (TextView) view.findViewById(R.id.correspondance);
	    time = (TextView) view.findViewById(R.id.time);
    }
}
