/*
 * Turns rows from the search and result tables into SearchQuery and Itinerary objects by walking
 * each cursor from its first row until it is past the last. Station columns hold names, and
 * StationIndex resolves them back to Station objects. An itinerary's parent search is fetched
 * through SearchRepository only when the caller passes no search. Listing favourites with a null
 * search therefore fills each item's search, while listing one search's results leaves it unset.
 */
package com.wellaren.android.alwissal.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.search.StationIndex;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps query cursors to model objects and closes each cursor once it is read. On an empty cursor
 * moveToFirst fails, isAfterLast is already true, and an empty list comes back.
 */
public class CursorMapper {

    /**
     * Reads every row of a search-table cursor. Column indexes are looked up by name on each row,
     * so the order of columns in the cursor does not matter.
     */
    public static List<SearchQuery> toSearchQueries(Cursor cursor) {
        List<SearchQuery> results = new ArrayList<>();
        cursor.moveToFirst();
        // check for cursor end
        while (!cursor.isAfterLast()) {

            SearchQuery searchQuery = new SearchQuery();

            int idIdx = cursor.getColumnIndex("_id");
            int departGareIdx = cursor.getColumnIndex("depart_gare");
            int arriveGareIdx = cursor.getColumnIndex("arrive_gare");
            int departDateStrIdx = cursor.getColumnIndex("depart_date_str");
            int departIdx = cursor.getColumnIndex("depart_date");
            int adultesIdx = cursor.getColumnIndex("nb_adultes");
            int enfantsIdx = cursor.getColumnIndex("nb_enfants");
            int classIdx = cursor.getColumnIndex("classe");

            // The return id is read inside its own try block, so a failure there is logged and the
            // row is still mapped with its other fields. In that case returnRequestId keeps its
            // default of 0.
            try {
                int idIdxReturn = cursor.getColumnIndex("return_request_id");
                searchQuery.setReturnRequestId(cursor.getInt(idIdxReturn));
            } catch (Exception e) {
                Log.e("TAG", "Error :", e);
            }

            searchQuery.setId(cursor.getInt(idIdx));
            // depart_gare holds a station name, as written by SearchRepository.saveSearch, and is
            // turned back into a Station by a name lookup.
            searchQuery.setDepartGare(StationIndex.findByName(cursor.getString(departGareIdx)));
            searchQuery.setArriveGare(StationIndex.findByName(cursor.getString(arriveGareIdx)));
            searchQuery.setDepartDateStr(cursor.getString(departDateStrIdx));
            // depart_date is stored as epoch milliseconds from Date.getTime, so a stored 0 becomes
            // the 1970 epoch date.
            searchQuery.setDepartDate(new Date(cursor.getLong(departIdx)));
            searchQuery.setNbAdultes(cursor.getInt(adultesIdx));
            searchQuery.setNbEnfants(cursor.getInt(enfantsIdx));
            searchQuery.setClasse(cursor.getInt(classIdx));
            results.add(searchQuery);
            cursor.moveToNext();
        }
        // Because the cursor is closed here, callers must not reuse it after this method returns.
        cursor.close();
        return results;
    }

    /**
     * Reads every row of a result-table cursor into an Itinerary. db is used only to fetch the
     * parent search.
     */
    public static List<Itinerary> toItineraries(SQLiteDatabase db, Cursor cursor, SearchQuery searchQuery) {
        List<Itinerary> results = new ArrayList<>();
        cursor.moveToFirst();
        // check for cursor end
        while (!cursor.isAfterLast()) {

            int idIdx = cursor.getColumnIndex("_id");
            int departTimeIdx = cursor.getColumnIndex("depart_time");
            int arriveTimeIdx = cursor.getColumnIndex("arrive_time");
            int durationIdx = cursor.getColumnIndex("duration");
            int priceIdx = cursor.getColumnIndex("price");
            int correspondanceIdx = cursor.getColumnIndex("corresponsance");
            int searchIdx = cursor.getColumnIndex("search_id");
            int favorisIdx = cursor.getColumnIndex("favori");

            Itinerary itinerary = new Itinerary();
            itinerary.setId(cursor.getInt(idIdx));
            itinerary.setDepartTime(cursor.getString(departTimeIdx));
            itinerary.setArriveTime(cursor.getString(arriveTimeIdx));
            itinerary.setCorrespondance(cursor.getString(correspondanceIdx));
            itinerary.setDuration(cursor.getString(durationIdx));
            itinerary.setPrice(cursor.getInt(priceIdx));
            // favori is an integer flag: exactly 1 means favourite, and any other value, including
            // 0, means not.
            itinerary.setFavori(cursor.getInt(favorisIdx) == 1);

            // the search is only looked up when the caller did not give one
            if (searchQuery == null) {
                itinerary.setSearch(SearchRepository.findSearch(db, cursor.getLong(searchIdx)));
            }

            results.add(itinerary);
            cursor.moveToNext();
        }
        cursor.close();
        return results;
    }
}
