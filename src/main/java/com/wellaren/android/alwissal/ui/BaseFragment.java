/*
 * Base class for fragments. Each fragment opens a writable database in onCreate, and all
 * subclasses share one static SearchQuery.
 */
package com.wellaren.android.alwissal.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.wellaren.android.alwissal.database.DbHelper;
import com.wellaren.android.alwissal.model.SearchQuery;

public abstract class BaseFragment extends Fragment {
    private SQLiteDatabase database;
    /**
     * Because it is static, every fragment reads and writes the same query state for the life of
     * the process.
     */
    static public SearchQuery appState = new SearchQuery();

    public SQLiteDatabase getDatabase() {
        // This is null until onCreate has run.
        return this.database;
    }

    public void logMessage(String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash code in the tag tells apart separate instances of the same fragment class.
        Log.d("Wissal " + getClass().getSimpleName(), "Create : " + this.hashCode());
        DbHelper dbHelper = new DbHelper(getActivity());
        database = dbHelper.getWritableDatabase();
    }
}
