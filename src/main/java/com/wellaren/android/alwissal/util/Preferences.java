/*
 * Thin static wrappers over the default SharedPreferences for the given Context. Reads fall back
 * to fixed defaults, and each save writes a single value in its own synchronous commit.
 */
package com.wellaren.android.alwissal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {

	/**
	 * Reading a key that was saved under another type throws ClassCastException from
	 * SharedPreferences.
	 */
	public static String getString(Context ctx, String key) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		// A missing key reads as an empty string rather than null.
		return prefs.getString(key, "");
	}

	public static void save(Context ctx, String key, int value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		// commit writes to disk on the calling thread and blocks until it finishes, including on
		// the main thread.
		prefs.edit().putInt(key, value).commit();
	}

	public static void save(Context ctx, String key, String value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		prefs.edit().putString(key, value).commit();
	}

	public static void save(Context ctx, String key, boolean value) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		prefs.edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context ctx, String key) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		// An absent key reads as false.
		return prefs.getBoolean(key, false);
	}

	public static boolean getBoolean(Context ctx, String key, boolean defValue) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		// The caller chooses the value returned when the key is absent.
		return prefs.getBoolean(key, defValue);
	}

	public static int getInt(Context ctx, String key) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		// An absent key reads as 0, so a stored 0 cannot be told apart from a missing key.
		return prefs.getInt(key, 0);
	}
}
