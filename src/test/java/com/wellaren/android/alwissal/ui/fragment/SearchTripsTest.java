/*
 * Runs whole searches against the local timetable server. A Casa to Rabat search fills the
 * results, saves an outbound search and a linked return search with their results, and shows both
 * in History. A route without trips shows an empty list and saves nothing, and a stopped server
 * leads to the failure toast.
 */
package com.wellaren.android.alwissal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.database.DbHelper;
import com.wellaren.android.alwissal.database.SearchRepository;
import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTripsTest extends AppTestBase {

    @Test
    public void searchShowsSavesAndListsTheTrips() {
        MainActivity activity = searchForTwoAdultsAndAChild();

        // "7h" searches from 07:01: the first run leaves Casa Voyageurs at 08:06.
        ListView list = resultsList(activity);
        View first = row(list, 0);
        assertEquals("08:06", text(first, R.id.depart));
        assertEquals("09:20", text(first, R.id.arrive));
        assertEquals("01:14", text(first, R.id.time));
        // A trip without a connection shows "--" in the connection column.
        assertEquals("--", text(first, R.id.correspondance));
        View second = row(list, 1);
        assertEquals("08:30", text(second, R.id.depart));
        assertEquals("KENITRA", text(second, R.id.correspondance));
        assertEquals("CASA VOYAGEURS => RABAT VILLE", activity.getTitle().toString());

        SQLiteDatabase db = new DbHelper(activity).getReadableDatabase();
        List<SearchQuery> saved = SearchRepository.listSearches(db);
        // One tap saves two searches, listed with the return first and the outbound second.
        assertEquals(2, saved.size());
        SearchQuery outbound = saved.get(1);
        SearchQuery inbound = saved.get(0);
        assertEquals("CASA VOYAGEURS", outbound.getDepartGare().getName());
        assertEquals("CASA VOYAGEURS", inbound.getArriveGare().getName());
        assertEquals(2, outbound.getNbAdultes());
        assertEquals(1, outbound.getNbEnfants());
        // Each side stores the other's id, as in the repository's pairing test.
        assertEquals(inbound.getId(), outbound.getReturnRequestId());
        assertEquals(outbound.getId(), inbound.getReturnRequestId());
        // Every displayed outbound row is stored, and the return search also has stored results
        // even though they are not displayed.
        assertEquals(list.getAdapter().getCount(), SearchRepository.listResultsForSearch(db, outbound).size());
        assertTrue(SearchRepository.listResultsForSearch(db, inbound).size() > 0);

        ListView history = (ListView) page(activity, History.class).getView().findViewById(R.id.listView1);
        // History lists both saved searches.
        assertEquals(2, history.getAdapter().getCount());
    }

    @Test
    public void routeWithoutTripsShowsAnEmptyListAndSavesNothing() {
        MainActivity activity = start("ASILAH", "AGDZ");
        // The test expects this route to return no trips from the server.
        search(activity, 6);

        ListView list = resultsList(activity);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("ASILAH => AGDZ", activity.getTitle().toString());
        // An empty answer is not treated as a failure, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(SearchRepository.listSearches(new DbHelper(activity).getReadableDatabase()).isEmpty());
    }

    @Test
    public void failedSearchShowsTheToast() {
        MainActivity activity = start("CASA VOYAGEURS", "RABAT VILLE");
        // Stopping the server before tapping search makes the request fail.
        server.stop(0);
        activity.findViewById(R.id.search).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The expected French message writes the accented letter as a Unicode escape.
        assertEquals("Aucuns r\u00e9sultats trouv\u00e9s !", ShadowToast.getTextOfLatestToast());
    }
}
