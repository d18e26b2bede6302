/*
 * Toggles the search screen's extra-options panel on click: flips the shared moreExpanded flag on
 * the Search fragment, swaps the button icon, shows or hides the panel and saves the new state
 * under "CHOSEN_MORE". The flag is flipped first, so the icon, visibility and saved value all read
 * the new state.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.util.Preferences;

class MoreToggleListener implements View.OnClickListener {

        final Search search;
        private final  View view;

        MoreToggleListener(Search fragment, View moreView) {
            search = fragment;
            view = moreView;
        }

        public void onClick(View v) {
            search.moreExpanded = !search.moreExpanded;
            search.moreButton.setImageResource(search.moreExpanded ? R.drawable.ic_action_collapse : R.drawable.ic_action_expand);
            view.setVisibility(search.moreExpanded ? View.VISIBLE : View.GONE);
            Preferences.save(search.getActivity(), "CHOSEN_MORE", search.moreExpanded);
        }
    }
