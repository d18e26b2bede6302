/*
 * Opens the app's SQLite file at schema version 3 and creates a search table and a result table.
 * Each result row points at its search through search_id.
 */
package com.wellaren.android.alwissal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {


    public DbHelper(Context context) {
        // Raising this version number makes existing installs run onUpgrade.
        super(context, "alwissal.db", null, 3);
    }


    /**
     * Runs only when the database file does not exist yet. ON CONFLICT REPLACE on the result table
     * makes an insert with an existing _id replace that row.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {

        // create search table
        String CREATE_SEARCH_TABLE = "create table search (_id INTEGER primary key AUTOINCREMENT, return_request_id INTEGER, depart_gare TEXT, arrive_gare TEXT, depart_date_str TEXT, depart_date INTEGER, classe TEXT, nb_adultes TEXT, nb_enfants TEXT" + ")";

        // create results table
        final String CREATE_RESULT_TABLE = "CREATE TABLE result (_id INTEGER primary key AUTOINCREMENT, "
                + "search_id INTEGER, "
                + "depart_time TEXT, "
                + "arrive_time TEXT, "
                + "duration TEXT, "
                + "price TEXT, "
                + "corresponsance TEXT,"
                + "favori INTEGER, "
                + "UNIQUE (_id) ON CONFLICT REPLACE)";

        database.execSQL(CREATE_SEARCH_TABLE);
        database.execSQL(CREATE_RESULT_TABLE);
        Log.d("DbHelper", "onCreated DB");
    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Every upgrade, from any older version, drops both tables and rebuilds them, so all saved
        // searches and results are lost.
        sqLiteDatabase.execSQL("drop table if exists search");
        sqLiteDatabase.execSQL("drop table if exists result");
        Log.d("DbHelper", "onUpdated");

        // Reusing onCreate keeps the upgraded schema identical to a fresh install.
        onCreate(sqLiteDatabase);
    }
}
