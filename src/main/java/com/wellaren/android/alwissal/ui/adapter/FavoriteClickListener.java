/*
 * Handles a tap on a favorite star: it flips the itinerary's favorite flag, saves that through
 * SearchRepository with the fragment's database, then removes the itinerary from the adapter and
 * redraws the list.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.view.View;

import com.wellaren.android.alwissal.database.SearchRepository;
import com.wellaren.android.alwissal.model.Itinerary;

class FavoriteClickListener implements View.OnClickListener {
    final FavoriteAdapter adapter;

    FavoriteClickListener(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Itinerary it = (Itinerary) v.getTag();
        it.setFavori(!it.isFavori());
        SearchRepository.updateFavori(adapter.fragment.getDatabase(), it);
        adapter.remove(it);
        adapter.notifyDataSetChanged();
    }
}
