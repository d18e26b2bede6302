/*
 * Caches the views of one favorite row, so FavoriteAdapter looks them up once per inflation rather
 * than on every bind.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.alwissal.R;

class FavoriteViewHolder {
	TextView timeDepart;
    TextView timeArrive;
    TextView duration;
    /**
     * FavoriteAdapter hides this view's parent, not just this view, when there is no
     * correspondence to show.
     */
    TextView correspondence;
    TextView departStation;
    TextView arriveStation;
    TextView price;
    TextView adults;
    TextView children;
    TextView classType;
    /**
     * Its tag holds the bound Itinerary for FavoriteClickListener.
     */
    ImageView favoriteIcon;
    
    /**
     * Expects a view inflated from row_favori; any id missing from it leaves its field null.
     */
    public FavoriteViewHolder(View view) {
	    timeDepart = (TextView) view.findViewById(R.id.time_depart);
	    timeArrive = (TextView) view.findViewById(R.id.time_arrive);
	    correspondence = (TextView) view.findViewById(R.id.correspondance);
	    duration = (TextView) view.findViewById(R.id.duration);
	    departStation = (TextView) view.findViewById(R.id.gare_depart);
	    arriveStation = (TextView) view.findViewById(R.id.gare_arrive);
	    price = (TextView) view.findViewById(R.id.price);
	    adults = (TextView) view.findViewById(R.id.adultes);
	    children = (TextView) view.findViewById(R.id.children);
	    classType = (TextView) view.findViewById(R.id.classe);
	    favoriteIcon = (ImageView) view.findViewById(R.id.favori);
    }
}
