/*
 * Toggles whether the itinerary shown in the Results detail dialog is a favourite. It saves the
 * new flag, swaps the star icon to match, and then tells every item observer registered on Results
 * so that other lists can reload.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.database.SearchRepository;
import com.wellaren.android.alwissal.ui.listener.ActionListener;

class FavoriteClickListener implements View.OnClickListener
{
	final Results results;
	private final ImageView favoriteIcon;

	FavoriteClickListener(Results results, ImageView favoriteIcon)
	{
		this.results = results;
		this.favoriteIcon = favoriteIcon;
	}

	@Override
	public void onClick(View v)
	{
		// Attaches the current static search to the journey before saving, so the update carries
		// the query the journey belongs to.
		this.results.selectedJourney.setSearch(Results.appState);
		// Flips the flag: a non-favourite becomes a favourite and the other way round.
		this.results.selectedJourney.setFavori(!this.results.selectedJourney.isFavori());
		
		SearchRepository.updateFavori(this.results.getDatabase(), this.results.selectedJourney);
		// The icon is set from the flag after the save, so it shows the stored state.
		this.favoriteIcon.setImageResource(this.results.selectedJourney.isFavori() ? R.drawable.ic_action_important : R.drawable.ic_action_not_important);
		
		// Observers run after the database update, so any re-query they make sees the new flag.
		for (ActionListener updatableView : this.results.itemObservers)
		{
			updatableView.onAction();
		}
	}
}
