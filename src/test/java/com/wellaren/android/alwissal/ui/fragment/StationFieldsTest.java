/*
 * Tests the two station fields: ranked suggestions with the typed part in bold, picks that set the
 * stations, the arrival leaving out the departure, a left drawable for some stations, the clear
 * icon at the right edge, and shorter text dropping a station. type() and pick() are also used by
 * other tests in this package.
 */
package com.wellaren.android.alwissal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.ui.MainActivity;
import com.wellaren.android.alwissal.ui.adapter.StationAdapter;
import com.wellaren.android.alwissal.ui.view.AutoComplete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StationFieldsTest extends AppTestBase {

    /** Types into the field, waits for the station filter and shows its drop-down. */
    static StationAdapter type(AutoComplete field, String text) {
        // Any change or invalidation from the adapter marks the filter result as published; the
        // one-element array lets the anonymous observer write the flag.
        StationAdapter adapter = (StationAdapter) field.getAdapter();
        boolean[] published = {false};
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                published[0] = true;
            }

            @Override
            public void onInvalidated() {
                published[0] = true;
            }
        };
        // The observer is registered before setText, so a filter result published right after
        // typing is not missed.
        adapter.registerDataSetObserver(observer);
        field.requestFocus();
        field.setText(text);
        // Waits up to about 10 seconds for the filter result, then detaches the observer so later
        // typing cannot set this flag.
        waitFor(() -> published[0]);
        adapter.unregisterDataSetObserver(observer);
        // The drop-down is shown after filtering, so pick() finds the popup's list filled.
        field.showDropDown();
        idle();
        return adapter;
    }

    /** Taps the drop-down's entry at position. */
    static void pick(AutoComplete field, int position) {
        // Reaches the field's private mPopup by reflection to get at the drop-down list.
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        ListView list = popup.getListView();
        // Clicks a freshly built row and passes the position as both position and id, as the
        // item-click listener receives them.
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    @Test
    public void typingOffersStationsAndPicksSetBothStations() {
        MainActivity activity = start();
        AutoComplete departure = (AutoComplete) activity.findViewById(R.id.autoComplete1);
        AutoComplete arrival = (AutoComplete) activity.findViewById(R.id.autoComplete2);
        View searchButton = activity.findViewById(R.id.search);

        StationAdapter offers = type(departure, "rab");
        assertEquals("RABAT AGDAL", offers.getStation(0).getName());
        assertEquals("RABAT VILLE", offers.getStation(1).getName());
        Spanned title = (Spanned) ((TextView) offers.getView(0, null, null).findViewById(R.id.title)).getText();
        assertEquals("RABAT AGDAL", title.toString());
        StyleSpan bold = title.getSpans(0, title.length(), StyleSpan.class)[0];
        // The typed "rab" is bold from index 0 to 3 of "RABAT AGDAL".
        assertEquals(0, title.getSpanStart(bold));
        assertEquals(3, title.getSpanEnd(bold));
        assertEquals("CASA PORT", type(departure, "casa").getStation(0).getName());
        // offers is the field's one adapter, so after typing "casa" it holds that filter's
        // results, with AIN SEBAA third.
        assertEquals("AIN SEBAA", offers.getStation(2).getName());

        type(departure, "rab");
        pick(departure, 1);
        assertEquals("RABAT VILLE", departure.getText().toString());
        // A departure alone leaves search disabled.
        assertFalse(searchButton.isEnabled());

        offers = type(arrival, "rab");
        // RABAT VILLE is already the departure, so the arrival offers only RABAT AGDAL.
        assertEquals(1, offers.getCount());
        assertEquals("RABAT AGDAL", offers.getStation(0).getName());
        pick(arrival, 0);
        assertTrue(searchButton.isEnabled());
    }

    @Test
    public void coachIconClearIconAndShorterTextFollowTheField() {
        MainActivity activity = start("RABAT VILLE", "CASA PORT");
        AutoComplete departure = (AutoComplete) activity.findViewById(R.id.autoComplete1);
        AutoComplete arrival = (AutoComplete) activity.findViewById(R.id.autoComplete2);
        View searchButton = activity.findViewById(R.id.search);
        assertTrue(searchButton.isEnabled());

        type(departure, "agad");
        pick(departure, 0);
        // Picking the first "agad" match puts the bus drawable on the left of the departure field.
        assertEquals(R.drawable.ic_action_bus, shadowOf(departure.getCompoundDrawables()[0]).getCreatedFromResId());
        type(arrival, "rabat v");
        pick(arrival, 0);
        // The first "rabat v" match leaves the arrival with no left drawable.
        assertNull(arrival.getCompoundDrawables()[0]);
        assertTrue(searchButton.isEnabled());

        long now = SystemClock.uptimeMillis();
        // A touch down and up on the field's last pixel column, where the clear icon is, empties
        // the field and disables search.
        float right = departure.getWidth() - 1;
        departure.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, 5, 0));
        departure.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, right, 5, 0));
        assertEquals("", departure.getText().toString());
        assertFalse(searchButton.isEnabled());

        type(departure, "casa v");
        pick(departure, 0);
        assertTrue(searchButton.isEnabled());
        // Setting a shorter text directly drops the arrival station, so search is disabled again.
        arrival.setText("RABAT VILL");
        assertFalse(searchButton.isEnabled());
    }
}
