package com.wellaren.android.alwissal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.wellaren.alwissal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourTabsAndBackReturnsToSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar bar = activity.getSupportActionBar();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(4, bar.getTabCount());
        assertEquals("Recherche", ((TextView) bar.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.findViewById(R.id.search).isEnabled());

        bar.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Historique", activity.getTitle().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, bar.getSelectedNavigationIndex());
    }
}
