/*
 * Reads and writes searches and their itinerary results through static methods that each take an
 * open SQLiteDatabase. Saving a search first looks for a stored one with the same stations,
 * passenger counts and class. A match is overwritten and its old results are deleted, so each such
 * route keeps one row and one current set of results. Results are then inserted under the returned
 * search id and read back through CursorMapper, either for one search or as favourites across all
 * searches.
 */
package com.wellaren.android.alwissal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wellaren.android.alwissal.util.ListUtils;
import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.model.SearchQuery;

import java.util.List;

public class SearchRepository {

    /**
     * Writes one result row under searchId and stores the new row id back on the item, so the same
     * Itinerary can later be passed to updateFavori. insertOrThrow raises an SQLException on
     * failure instead of returning -1.
     */
    public static long insertResult(SQLiteDatabase db, Itinerary item, long searchId) {
        ContentValues values = new ContentValues();
        values.put("depart_time", item.getDepartTime());
        values.put("arrive_time", item.getArriveTime());
        values.put("duration", item.getDuration());
        values.put("corresponsance", item.getCorrespondance());
        values.put("price", item.getPrice());
        values.put("search_id", searchId);
        long itineraryId = db.insertOrThrow("result", null, values);
        item.setId(itineraryId);
        return itineraryId;
    }

    /**
     * Upserts a search keyed by route rather than by id. For example, a second search for the same
     * station pair with two adults, one child and class 2 but a new date reuses the first match's
     * _id, rewrites its date and return id, and wipes its results. If several rows match, only the
     * first is updated. The stations and the departure date must be non-null.
     */
    public static long saveSearch(SQLiteDatabase db, SearchQuery searchQuery) {
        ContentValues values = new ContentValues();
        values.put("depart_gare", searchQuery.getDepartGare().getName());
        values.put("arrive_gare", searchQuery.getArriveGare().getName());
        values.put("depart_date_str", searchQuery.getDepartDateStr());
        values.put("depart_date", searchQuery.getDepartDate().getTime());
        values.put("nb_adultes", searchQuery.getNbAdultes());
        values.put("nb_enfants", searchQuery.getNbEnfants());
        values.put("classe", searchQuery.getClasse());
        values.put("return_request_id", searchQuery.getReturnRequestId());


        long searchId;
        List<SearchQuery> queryList = findSearchesByRoute(db, searchQuery);
        if (!ListUtils.isEmpty(queryList)) {
            searchId = queryList.get(0).getId();
            db.update("search", values, "_id=?", new String[]{searchId + ""});
            //clear old results
            db.delete("result", "search_id = ?", new String[]{Long.toString(searchId)});
        } else {
            searchId = db.insertOrThrow("search", null, values);
        }
        // The caller's object receives the id, so later insertResults and listResultsForSearch
        // calls target the same row.
        searchQuery.setId(searchId);

        return searchId;
    }

    /**
     * Returns null when no row has that id. The id is concatenated into the selection.
     */
    public static SearchQuery findSearch(SQLiteDatabase db, long searchId) {
        Cursor cursor = db.query("search", null, "_id==" + searchId, null, null, null, null);
        List<SearchQuery> searches = CursorMapper.toSearchQueries(cursor);
        return !ListUtils.isEmpty(searches) ? searches.get(0) : null;
    }

    public static List<SearchQuery> listSearches(SQLiteDatabase db) {
        // Rows come newest first because AUTOINCREMENT ids grow with each insert. A repeated
        // search that updated an old row keeps that row's place in the list.
        Cursor cursor = db.query("search", null, null, null, null, null, "_id DESC");
        return CursorMapper.toSearchQueries(cursor);

    }

    public static void updateFavori(SQLiteDatabase db, Itinerary it) {
        ContentValues values = new ContentValues();
        // The boolean is bound as 1 or 0, which matches the favori=1 filter in listFavoris.
        values.put("favori", it.isFavori());
        db.update("result", values, "_id=" + it.getId(), null);
    }

    /**
     * Inserts one row per item in list order with no transaction, so a failure part way through
     * leaves the earlier rows stored.
     */
    public static void insertResults(SQLiteDatabase database, List<Itinerary> results, long searchId) {
        for (Itinerary item : results) {
            insertResult(database, item, searchId);
        }
    }

    /**
     * Performs the same upsert as saveSearch but does not write return_request_id. An updated row
     * keeps its stored return id, and a new row leaves that column unset.
     */
    public static long saveSearchNoReturn(SQLiteDatabase db, SearchQuery searchQuery) {
        ContentValues values = new ContentValues();
        values.put("depart_gare", searchQuery.getDepartGare().getName());
        values.put("arrive_gare", searchQuery.getArriveGare().getName());
        values.put("depart_date_str", searchQuery.getDepartDateStr());
        values.put("depart_date", searchQuery.getDepartDate().getTime());
        values.put("nb_adultes", searchQuery.getNbAdultes());
        values.put("nb_enfants", searchQuery.getNbEnfants());
        values.put("classe", searchQuery.getClasse());

        long searchId;
        List<SearchQuery> queryList = findSearchesByRoute(db, searchQuery);
        if (!ListUtils.isEmpty(queryList)) {
            searchId = queryList.get(0).getId();
            db.update("search", values, "_id=?", new String[]{searchId + ""});
            //clear old results
            db.delete("result", "search_id = ?", new String[]{Long.toString(searchId)});
        } else {
            searchId = db.insertOrThrow("search", null, values);
        }
        searchQuery.setId(searchId);

        return searchId;
    }

    /**
     * Favoris
     *
     * @param db
     * @return all results marked as favourite, newest first
     */
    public static List<Itinerary> listFavoris(SQLiteDatabase db) {
        // Passing null as the search makes CursorMapper load each favourite's parent search, which
        // costs one extra query per row.
        Cursor cursor = db.query("result", null, "favori=1", null, null, null, "_id DESC");
        return CursorMapper.toItineraries(db, cursor, null);
    }

    /*
    *
    * @param db
    * @return all queries with the same depart and arrive stations, passenger counts and class
    */
    public static List<SearchQuery> findSearchesByRoute(SQLiteDatabase db, SearchQuery searchQuery) {
        // Station names go in as bound arguments, while the three numbers are concatenated into
        // the selection.
        String departGare = searchQuery.getDepartGare().getName();
        String arriveGare = searchQuery.getArriveGare().getName();
        Cursor cursor = db.query("search", null, "depart_gare=? AND arrive_gare=? AND nb_adultes=" + searchQuery.getNbAdultes() + " AND nb_enfants=" + searchQuery.getNbEnfants() + " AND classe=" + searchQuery.getClasse(), new String[]{departGare, arriveGare}, null, null, null);
        return CursorMapper.toSearchQueries(cursor);
    }

    /**
     * Retrieves all results for a search
     *
     * @param db
     * @param searchQuery A search associated with some results.
     * @return Results of that search
     */
    public static List<Itinerary> listResultsForSearch(SQLiteDatabase db, SearchQuery searchQuery) {
        // searchQuery must already carry its saved id. The given search is not attached to the
        // returned items.
        Cursor cursor = db.query("result", null, "search_id=" + searchQuery.getId(), null, null, null, null);
        return CursorMapper.toItineraries(db, cursor, searchQuery);
    }
}
