/*
 * Binds each favorite Itinerary to a recycled row_favori row, filling in times, price, stations,
 * passenger counts and class from the itinerary and its SearchQuery. The star icon carries the
 * itinerary as its tag and gets a FavoriteClickListener, which reaches back through the fragment
 * field to save the change and drop the row.
 */
package com.wellaren.android.alwissal.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.ui.BaseFragment;

import java.util.List;

public class FavoriteAdapter extends ArrayAdapter<Itinerary> {
    /**
     * Read by FavoriteClickListener to reach the database when a favorite is toggled.
     */
    BaseFragment fragment;

    public FavoriteAdapter(BaseFragment fragment, List<Itinerary> lstFavori) {
        super(fragment.getActivity(), android.R.layout.simple_list_item_1, lstFavori);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FavoriteViewHolder holder;

        // With no row to recycle, the layout is inflated and its holder is stored in the tag, so
        // later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_favori, null);
            holder = new FavoriteViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (FavoriteViewHolder) convertView.getTag();

        Itinerary it = getItem(position);
        SearchQuery search = it.getSearch();

        holder.timeDepart.setText(it.getDepartTime());
	    holder.timeArrive.setText(it.getArriveTime());
	    holder.duration.setText(it.getDuration());
        holder.price.setText(it.getPrice() + " DHs");
	    holder.correspondence.setText(it.getCorrespondance());
	    ViewGroup container = (ViewGroup) holder.correspondence.getParent();
	    // Hides the group holding the correspondence text when the string has two or fewer
	    // characters.
	    container.setVisibility(it.getCorrespondance().length() <= 2 ? ViewGroup.GONE : ViewGroup.VISIBLE);
	    holder.departStation.setText(search.getDepartGare().getName());
	    holder.arriveStation.setText(search.getArriveGare().getName());
	    holder.adults.setText(search.getNbAdultes() + " Adultes");
        holder.adults.setVisibility(search.getNbAdultes() == 0 ? TextView.GONE : TextView.VISIBLE);
	    holder.children.setText(search.getNbEnfants() + " Enfants");
        holder.children.setVisibility(search.getNbEnfants() == 0 ? TextView.GONE : TextView.VISIBLE);
	    // classesValues is zero-based and getClasse starts at one, so class 1 shows the first
	    // entry; a class below 1 throws an index error.
	    holder.classType.setText(getContext().getResources().getStringArray(R.array.classesValues)[search.getClasse()-1]);
        // Rows are recycled, so the tag tells the listener which itinerary this icon currently
        // belongs to.
        holder.favoriteIcon.setTag(it);
	    holder.favoriteIcon.setImageResource(R.drawable.ic_action_important);
	    holder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this));

        return convertView;
    }
}
