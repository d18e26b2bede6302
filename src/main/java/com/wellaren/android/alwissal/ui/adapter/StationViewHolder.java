/*
 * Caches the title and icon views of a spinner_item row for StationAdapter to reuse.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.alwissal.R;

class StationViewHolder {
    TextView title;
    ImageView icon;
    
    public StationViewHolder(View view) {
	    title = (TextView) view.findViewById(R.id.title);
	    icon = (ImageView) view.findViewById(R.id.icon);
    }
}
