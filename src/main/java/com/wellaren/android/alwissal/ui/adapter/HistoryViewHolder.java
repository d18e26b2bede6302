/*
 * Holds the six views of a history row, so HistoryAdapter finds them once per inflated row.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.wellaren.alwissal.R;

class HistoryViewHolder {
	TextView departStation;
    TextView arriveStation;
    /**
     * Receives the query's departure date string from HistoryAdapter.
     */
    TextView time;
    TextView classType;
    TextView adults;
    TextView children;
    
    public HistoryViewHolder(View view) {
	    departStation = (TextView) view.findViewById(R.id.gare_depart);
	    arriveStation = (TextView) view.findViewById(R.id.gare_arrive);
	    time = (TextView) view.findViewById(R.id.time);
	    classType = (TextView) view.findViewById(R.id.classe);
	    adults = (TextView) view.findViewById(R.id.adultes);
	    children = (TextView) view.findViewById(R.id.children);
    }
}
