/*
 * Keeps the action bar in step with swipes. It selects the matching tab, sets the page title, and
 * shows the depart/return item only on the results page.
 */
package com.wellaren.android.alwissal.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.ui.fragment.Results;

class PageChangeListener implements OnPageChangeListener {
    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.getSupportActionBar().setSelectedNavigationItem(position);
        // The default title comes from the fragments_names entry at the same index, so that array
        // needs one entry per page.
        this.activity.setTitle(this.activity.getResources().getStringArray(R.array.fragments_names)[position]);

        // On the results page, once getDepartGare is set, the title becomes departure and arrival
        // joined by an arrow, for example A => B.
        if (position == this.activity.fragments.indexOf(this.activity.resultsFragment)
                && Results.appState != null
                && Results.appState.getDepartGare() != null) {

            this.activity.setTitle(Results.appState.getDepartGare() + " => " + Results.appState.getArriveGare());
        }
        // The item is null until the options menu exists, so early page changes skip this step.
        if (this.activity.departReturnItem != null)
            this.activity.departReturnItem.setVisible(position == this.activity.fragments.indexOf(this.activity.resultsFragment));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
