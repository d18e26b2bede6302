/*
 * Exercises the search repository against the app's SQLite database under Robolectric: saving
 * searches, reusing a row for the same route and adult count, pairing outbound and return
 * searches, storing results and favourites, and closing every cursor it opens. The query() and
 * trip() helpers fix the stations' date string, one child, class 2 and the itinerary details, so
 * each test varies only what it is checking.
 */
package com.wellaren.android.alwissal.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.search.StationIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchRepositoryTest {
    /**
     * Each test instance opens a writable database from DbHelper on the Robolectric application;
     * the cursor test reopens the same file through its own connection.
     */
    private final SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();

    /**
     * Only the adult count and the departure time vary, so two calls with the same stations and
     * adults differ only in their date.
     */
    static SearchQuery query(String from, String to, int adults, long time) {
        SearchQuery query = new SearchQuery();
        query.setDepartGare(StationIndex.findByName(from));
        query.setArriveGare(StationIndex.findByName(to));
        query.setDepartDate(new Date(time));
        query.setDepartDateStr("16/12/2026");
        query.setNbAdultes(adults);
        query.setNbEnfants(1);
        query.setClasse(2);
        return query;
    }

    /**
     * Arrival, duration and price are fixed and there is no connection, so the departure time is
     * what tells two rows apart.
     */
    static Itinerary trip(String departure) {
        Itinerary trip = new Itinerary();
        trip.setDepartTime(departure);
        trip.setArriveTime("09:20");
        trip.setDuration("01:14");
        trip.setCorrespondance("");
        trip.setPrice(35);
        return trip;
    }

    @Test
    public void sameRouteReusesItsRowAndDropsItsOldResults() {
        long first = SearchRepository.saveSearchNoReturn(db, query("CASA VOYAGEURS", "RABAT VILLE", 2, 1000L));
        SearchRepository.insertResults(db, Arrays.asList(trip("08:06"), trip("10:06")), first);

        // Same route and adult count but a later time: the test expects the same id back, the
        // earlier two results gone and the stored date moved from 1000 to 9000.
        SearchQuery later = query("CASA VOYAGEURS", "RABAT VILLE", 2, 9000L);
        long again = SearchRepository.saveSearchNoReturn(db, later);
        // Three adults instead of two count as a different search and get a new row, which is why
        // listSearches returns 2.
        long otherCount = SearchRepository.saveSearchNoReturn(db, query("CASA VOYAGEURS", "RABAT VILLE", 3, 1000L));

        assertEquals(first, again);
        assertNotEquals(first, otherCount);
        assertEquals(0, SearchRepository.listResultsForSearch(db, later).size());
        assertEquals(9000L, SearchRepository.findSearch(db, first).getDepartDate().getTime());
        assertEquals(2, SearchRepository.listSearches(db).size());
    }

    @Test
    public void pairedSearchesFindEachOtherByReturnRequestId() {
        SearchQuery outbound = query("CASA VOYAGEURS", "RABAT VILLE", 2, 1000L);
        // The assertions below expect the inbound search, once saved, to depart from RABAT VILLE,
        // so its stations end up reversed from the outbound's.
        SearchQuery inbound = outbound.copy();
        long outboundId = SearchRepository.saveSearchNoReturn(db, outbound);
        long inboundId = SearchRepository.saveSearchNoReturn(db, inbound);
        // A search saved with saveSearchNoReturn carries 0 as its return id until it is paired.
        assertEquals(0, SearchRepository.findSearch(db, outboundId).getReturnRequestId());
        outbound.setReturnRequestId(inboundId);
        inbound.setReturnRequestId(outboundId);
        // saveSearch writes the return ids set after the first save, so each side now points at
        // the other's id.
        SearchRepository.saveSearch(db, outbound);
        SearchRepository.saveSearch(db, inbound);

        // Follows the outbound row's return id to load the inbound row.
        SearchQuery back = SearchRepository.findSearch(db, SearchRepository.findSearch(db, outboundId).getReturnRequestId());
        assertEquals(inboundId, back.getId());
        assertEquals("RABAT VILLE", back.getDepartGare().getName());
        assertEquals(outboundId, back.getReturnRequestId());
    }

    @Test
    public void favouritesCarryTheirSearchWhileResultsOfAGivenSearchDoNot() {
        SearchQuery search = query("CASA VOYAGEURS", "RABAT VILLE", 2, 1000L);
        long id = SearchRepository.saveSearchNoReturn(db, search);
        Itinerary kept = trip("08:06");
        SearchRepository.insertResults(db, Arrays.asList(kept, trip("10:06")), id);
        // Only the first itinerary is marked as favourite and written back with updateFavori.
        kept.setFavori(true);
        SearchRepository.updateFavori(db, kept);

        // listFavoris is expected to return the favourite with its search loaded, down to the
        // arrival station's name.
        List<Itinerary> favourites = SearchRepository.listFavoris(db);
        assertEquals(1, favourites.size());
        assertEquals("08:06", favourites.get(0).getDepartTime());
        assertTrue(favourites.get(0).isFavori());
        assertEquals(id, favourites.get(0).getSearch().getId());
        assertEquals("RABAT VILLE", favourites.get(0).getSearch().getArriveGare().getName());

        // Results listed for one search come without a search object, and the unmarked second row
        // keeps its favourite flag false.
        List<Itinerary> results = SearchRepository.listResultsForSearch(db, search);
        assertEquals(2, results.size());
        assertNull(results.get(0).getSearch());
        assertFalse(results.get(1).isFavori());
    }

    @Test
    public void everyReadClosesItsCursor() {
        // Every cursor the tracked connection creates passes through this factory and is recorded,
        // so the test can check afterwards that all were closed.
        List<Cursor> opened = new ArrayList<>();
        SQLiteDatabase tracked = SQLiteDatabase.openDatabase(db.getPath(), (database, driver, table, sql) -> {
            Cursor cursor = new SQLiteCursor(driver, table, sql);
            opened.add(cursor);
            return cursor;
        }, SQLiteDatabase.OPEN_READWRITE);
        SearchQuery search = query("CASA VOYAGEURS", "RABAT VILLE", 2, 1000L);
        long id = SearchRepository.saveSearchNoReturn(tracked, search);
        Itinerary kept = trip("08:06");
        SearchRepository.insertResults(tracked, Arrays.asList(kept), id);
        kept.setFavori(true);
        SearchRepository.updateFavori(tracked, kept);

        SearchRepository.listSearches(tracked);
        SearchRepository.listFavoris(tracked);
        SearchRepository.listResultsForSearch(tracked, search);
        tracked.close();

        // The save, the favourite update and the three lists are expected to open five cursors in
        // all, each of them closed.
        assertEquals(5, opened.size());
        for (Cursor cursor : opened)
            assertTrue(cursor.isClosed());
    }
}
