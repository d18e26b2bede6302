/*
 * Supplies ViewPager pages straight from MainActivity's fragments list, so the page count and
 * order follow that list.
 */
package com.wellaren.android.alwissal.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        //4 as we have 4 fragments: Search, Results, History and Saved
        return this.activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet.
        return this.activity.fragments.get(position);
    }
}
