/*
 * Starts MainActivity through AppTestBase and checks that the tab bar and the pager move together:
 * four tabs with the search tab first and its button disabled, a tab selection moving the pager
 * and the title, and back returning to the first page.
 */
package com.wellaren.android.alwissal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.ui.fragment.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsFourTabsAndBackReturnsToSearch() {
        MainActivity activity = start();
        ActionBar bar = activity.getSupportActionBar();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(4, bar.getTabCount());
        assertEquals("Recherche", ((TextView) bar.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        // With no stations chosen at start, the search button is expected to be disabled.
        assertFalse(activity.findViewById(R.id.search).isEnabled());

        bar.getTabAt(2).select();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Historique", activity.getTitle().toString());

        // Back on another tab is expected to return both the pager and the tab bar to position 0
        // instead of leaving the activity.
        activity.onBackPressed();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, bar.getSelectedNavigationIndex());
    }
}
