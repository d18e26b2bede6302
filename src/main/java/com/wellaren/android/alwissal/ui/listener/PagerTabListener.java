/*
 * Keeps a ViewPager in step with ActionBar tabs by showing the page whose index equals the
 * selected tab's position; unselecting or reselecting a tab does nothing.
 */
package com.wellaren.android.alwissal.ui.listener;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

public class PagerTabListener implements ActionBar.TabListener {
	private ViewPager pager;

	public PagerTabListener(ViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab,
			FragmentTransaction ft) {
		this.pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
