/*
 * Drives MainActivity under Robolectric to check what a trip search leads to: the detail dialog
 * opened from a results row, starring a trip into the favourites page and the database, the menu
 * item that swaps departure and arrival, and reopening a stored search from the history tab once
 * the server is stopped. Each test first builds the activity and runs a search through
 * AppTestBase's helpers. It then clicks views and reads back their text, drawables and visibility.
 */
package com.wellaren.android.alwissal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.database.DbHelper;
import com.wellaren.android.alwissal.database.SearchRepository;
import com.wellaren.android.alwissal.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TripJobsTest extends AppTestBase {

    /**
     * Clicks the row at position, idles, then returns the dialog Robolectric last recorded as
     * shown, so a second call in the same test returns the newer dialog, not the first.
     */
    private static Dialog openDetail(MainActivity activity, int position) {
        ListView list = resultsList(activity);
        list.performItemClick(row(list, position), position, position);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Gives the resource id that the ImageView's drawable was built from, so the star's state can
     * be compared with R.drawable ids; the cast throws if the view is not an ImageView.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Looks the list up again on each call, so a test sees the favourites page as it is after a
     * star click.
     */
    private static ListView favourites(MainActivity activity) {
        return (ListView) page(activity, Favori.class).getView().findViewById(R.id.listView1);
    }

    @Test
    public void detailShowsTheTripAndCloses() {
        MainActivity activity = searchForTwoAdultsAndAChild();

        Dialog detail = openDetail(activity, 1);
        View shown = detail.getWindow().getDecorView();
        assertTrue(detail.isShowing());
        assertEquals("08:30", text(shown, R.id.time_depart));
        assertEquals("11:01", text(shown, R.id.time_arrive));
        assertEquals("02:31", text(shown, R.id.duration));
        assertEquals("CASA VOYAGEURS", text(shown, R.id.gare_depart));
        assertEquals("RABAT VILLE", text(shown, R.id.gare_arrive));
        // 172 km at 0.40 DH: 68.80 for each adult, half for the child.
        assertEquals("172 DHs", text(shown, R.id.price));
        assertEquals("2 Adultes", text(shown, R.id.adultes));
        assertEquals("1 Enfants", text(shown, R.id.children));
        assertEquals("2\u00e8me classe", text(shown, R.id.classe));
        // Row 1 is the trip with a change, so this view holds the change station; for a direct
        // trip it is the parent row, not the view itself, that is hidden.
        View connection = detail.findViewById(R.id.correspondance);
        assertEquals("KENITRA", ((TextView) connection).getText().toString());
        assertEquals(View.VISIBLE, ((View) connection.getParent()).getVisibility());

        // The close button dismisses the dialog; opening row 0 afterwards checks that a direct
        // trip hides the change row.
        detail.findViewById(R.id.close).performClick();
        assertFalse(detail.isShowing());
        Dialog direct = openDetail(activity, 0);
        assertEquals(View.GONE, ((View) direct.findViewById(R.id.correspondance).getParent()).getVisibility());
    }

    @Test
    public void starMarksAndUnmarksTheFavourite() {
        MainActivity activity = start("CASA VOYAGEURS", "RABAT VILLE");
        search(activity, 7);
        Dialog detail = openDetail(activity, 0);
        // This search has no children, so the children line is hidden rather than showing 0.
        assertEquals(View.GONE, detail.findViewById(R.id.children).getVisibility());
        View star = detail.findViewById(R.id.favori);
        assertEquals(R.drawable.ic_action_not_important, icon(star));

        // One click stores the trip: the icon becomes the important drawable, the database then
        // holds exactly one favourite, and the favourites page lists it first with the search's
        // passengers and class.
        star.performClick();
        SQLiteDatabase db = new DbHelper(activity).getReadableDatabase();
        assertEquals(R.drawable.ic_action_important, icon(star));
        assertEquals(1, SearchRepository.listFavoris(db).size());
        View favourite = row(favourites(activity), 0);
        assertEquals("08:06", text(favourite, R.id.time_depart));
        assertEquals("CASA VOYAGEURS", text(favourite, R.id.gare_depart));
        assertEquals("RABAT VILLE", text(favourite, R.id.gare_arrive));
        assertEquals("1 Adultes", text(favourite, R.id.adultes));
        assertEquals(View.GONE, favourite.findViewById(R.id.children).getVisibility());
        assertEquals("2\u00e8me classe", text(favourite, R.id.classe));

        // A second click on the same star removes the trip from the database and from the
        // favourites adapter, so the star toggles.
        star.performClick();
        assertEquals(R.drawable.ic_action_not_important, icon(star));
        assertEquals(0, SearchRepository.listFavoris(db).size());
        assertEquals(0, favourites(activity).getAdapter().getCount());
    }

    @Test
    public void menuItemSwitchesToTheReturnTripsAndBack() {
        MainActivity activity = start("CASA VOYAGEURS", "RABAT VILLE");
        search(activity, 7);

        // The menu item swaps the stations: the title reads departure => arrival, and row 0 holds
        // the first trip in the reverse direction; a second click restores the first search, whose
        // first row leaves at 08:06.
        shadowOf(activity).clickMenuItem(R.id.menu_depart_return);
        idle();
        assertEquals("RABAT VILLE => CASA VOYAGEURS", activity.getTitle().toString());
        assertEquals("07:01", text(row(resultsList(activity), 0), R.id.depart));
        assertEquals("08:15", text(row(resultsList(activity), 0), R.id.arrive));

        shadowOf(activity).clickMenuItem(R.id.menu_depart_return);
        idle();
        assertEquals("CASA VOYAGEURS => RABAT VILLE", activity.getTitle().toString());
        assertEquals("08:06", text(row(resultsList(activity), 0), R.id.depart));
    }

    @Test
    public void historyTapOpensStoredResultsWithoutTheServer() {
        MainActivity activity = start("CASA VOYAGEURS", "RABAT VILLE");
        search(activity, 7);
        // The count is taken before the server is stopped, so the reopened search can only match
        // it if the results come from storage.
        int count = resultsList(activity).getAdapter().getCount();
        server.stop(0);
        activity.getSupportActionBar().getTabAt(2).select();
        idle();

        // Tab 2, selected above, is the history page.
        ListView history = (ListView) page(activity, History.class).getView().findViewById(R.id.listView1);
        // Row 0, the newest entry, departs RABAT VILLE, so the CASA VOYAGEURS search is opened
        // from row 1.
        View newest = row(history, 0);
        assertEquals("RABAT VILLE", text(newest, R.id.gare_depart));
        assertEquals("1 Adultes", text(newest, R.id.adultes));
        assertEquals("2\u00e8me classe", text(newest, R.id.classe));
        // Hiding the results list gives waitFor a change to wait on: the list becomes VISIBLE only
        // once the stored results are shown.
        resultsList(activity).setVisibility(View.GONE);
        history.performItemClick(row(history, 1), 1, 1);
        waitFor(() -> resultsList(activity).getVisibility() == View.VISIBLE);

        assertEquals("CASA VOYAGEURS => RABAT VILLE", activity.getTitle().toString());
        assertEquals(count, resultsList(activity).getAdapter().getCount());
        assertEquals("08:06", text(row(resultsList(activity), 0), R.id.depart));
    }

    @Test
    public void favouritesPageStarRemovesTheTrip() {
        MainActivity activity = start("CASA VOYAGEURS", "RABAT VILLE");
        search(activity, 7);
        // The trip is starred from the detail dialog first, so the favourites page has one row
        // whose own star can be clicked.
        openDetail(activity, 0).findViewById(R.id.favori).performClick();
        ListView favourites = favourites(activity);

        row(favourites, 0).findViewById(R.id.favori).performClick();

        // The row's star removes the trip both from the page's adapter and from the database.
        assertEquals(0, favourites.getAdapter().getCount());
        assertEquals(0, SearchRepository.listFavoris(new DbHelper(activity).getReadableDatabase()).size());
    }
}
