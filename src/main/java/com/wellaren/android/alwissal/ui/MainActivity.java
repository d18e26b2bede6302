/*
 * Hosts a four-page swipe interface and keeps a ViewPager and the action-bar tabs in step over the
 * Search, Results, History and Favori fragments. onCreate either picks up the fragments that the
 * FragmentManager restored or creates new ones. It then hands the list to MainPagerAdapter and
 * PageChangeListener, which read the package-private fields directly. The results fragment calls
 * back through the ActionListener and IdListener methods, which refresh the History and Favori
 * pages. The results page is driven by local broadcasts, and the depart/return menu item is
 * visible only while that page is current.
 */
package com.wellaren.android.alwissal.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.ui.fragment.Favori;
import com.wellaren.android.alwissal.ui.fragment.History;
import com.wellaren.android.alwissal.ui.fragment.Results;
import com.wellaren.android.alwissal.ui.fragment.Search;
import com.wellaren.android.alwissal.ui.listener.ActionListener;
import com.wellaren.android.alwissal.ui.listener.IdListener;
import com.wellaren.android.alwissal.ui.listener.PagerTabListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongViewCast")
public class MainActivity extends BaseActivity implements ActionListener, IdListener {
    private Search searchFragment;
    private History historyFragment;
    private Favori favoriFragment;
    /**
     * This is package-private so that PageChangeListener can compare page positions against it.
     */
    Results resultsFragment;

    /**
     * The page order is the list order, Search, Results, History, Favori, and the adapter, the
     * listener and the tabs all index into it.
     */
    List<Fragment> fragments;
    private ViewPager pager;

    /**
     * This stays null until onCreateOptionsMenu runs, so every reader checks it first.
     */
    MenuItem departReturnItem;

    /**
     * Switches to the results page at index 1 and selects its tab, then broadcasts
     * ACTION_TO_RESULT carrying the code under the key ACTION.
     */
    private void sendResultAction(int code) {
        pager.setCurrentItem(1, true);
        getSupportActionBar().setSelectedNavigationItem(1);

        Intent intent = new Intent("ACTION_TO_RESULT");
        intent.putExtra("ACTION", code);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onIdSelected(long id) {
        // Called back by the results fragment, which registers this activity as an observer in
        // onCreate.
        historyFragment.reload();
    }

    public void showDepartResults() {
        // Depart sends code 10 and return sends code 11, so a receiver must tell the two apart by
        // these values.
        sendResultAction(10);
    }

    public void showReturnResults() {
        sendResultAction(11);
    }

    @Override
    public void onAction() {
        // Another observer callback from the results fragment, which refreshes the Favori page.
        favoriFragment.refresh();
    }

    @Override
    public void onBackPressed() {
        // Back first returns to the search page and only leaves the activity from there.
        if (pager.getCurrentItem() != 0) {
            pager.setCurrentItem(0, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        Log.d("Wissal MainActivity", "onCreate : " + this);

        FragmentManager fm = getSupportFragmentManager();
        // After a restore, the FragmentManager already holds the fragments, so they are reused
        // rather than created twice. The casts rely on the list keeping them in the order they
        // were first added.
        fragments = fm.getFragments();
        if (fragments != null) {
            searchFragment = (Search) fragments.get(0);
            resultsFragment = (Results) fragments.get(1);
            historyFragment = (History) fragments.get(2);
            favoriFragment = (Favori) fragments.get(3);
        } else {
            fragments = new ArrayList<Fragment>();
            searchFragment = new Search();
            resultsFragment = new Results();
            historyFragment = new History();
            favoriFragment = new Favori();
            // This is logged before any fragment is added, so it always prints 0.
            Log.d("Wissal", "Fragments : " + fragments.size());

            fragments.add(searchFragment);
            fragments.add(resultsFragment);
            fragments.add(historyFragment);
            fragments.add(favoriFragment);
        }

        // Registration runs after both branches, so a recovered results fragment also calls back
        // this new activity instance.
        resultsFragment.addTripObserver(this);
        resultsFragment.addItemObserver(this);

        // Swipe
        Log.d("Wissal", "Initialize Pager.");
        this.pager = (ViewPager) findViewById(R.id.pager);
        // The adapter reads the fragments field, so the list must be filled before this point.
        this.pager.setAdapter(new MainPagerAdapter(this, fm));
        this.pager.setOnPageChangeListener(new PageChangeListener(this));

        // A limit equal to the page count keeps every page alive while swiping, so no fragment
        // view is torn down.
        this.pager.setOffscreenPageLimit(fragments.size());

        //...get the tab listener
        PagerTabListener tabListener = new PagerTabListener(this.pager);
        //...get the Action Bar
        ActionBar actionBar = getSupportActionBar();
        // Tabs are added in the same order as the pages, so a tab index equals a page index, which
        // both tab and page listeners rely on.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        //...create the 4 tabs

        actionBar.addTab( //search
                actionBar.newTab().setCustomView(R.layout.view_navigation_tab_search)
                        .setTabListener(tabListener));
        actionBar.addTab( //result
                actionBar.newTab().setCustomView(R.layout.view_navigation_tab_result)
                        .setTabListener(tabListener));
        actionBar.addTab( //history
                actionBar.newTab().setCustomView(R.layout.view_navigation_tab_history)
                        .setTabListener(tabListener));
        actionBar.addTab( //save
                actionBar.newTab().setCustomView(R.layout.view_navigation_tab_save)
                        .setTabListener(tabListener));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        // The item is cached so that page changes and onResume can show or hide it.
        departReturnItem = menu.findItem(R.id.menu_depart_return);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.menu_depart_return:
                    // The toggle runs only when the results page is showing and getDepartGare is
                    // non-null. Any exception is printed so that it does not propagate out of the
                    // menu handler.
                    if (pager.getCurrentItem() == fragments.indexOf(resultsFragment) && Results.appState.getDepartGare() != null) {
                        resultsFragment.toggleDirection();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the item's visibility back in line with the current page on resume. The item is
        // still null before the menu is first created.
        if (departReturnItem != null)
            departReturnItem.setVisible(pager.getCurrentItem() == fragments.indexOf(resultsFragment));
    }
}
