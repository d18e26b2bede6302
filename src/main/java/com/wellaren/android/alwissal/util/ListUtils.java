/*
 * Static helpers for empty checks, hiding the soft keyboard, and formatting four-digit HHMM time
 * strings.
 */
package com.wellaren.android.alwissal.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class ListUtils {

	public static boolean isEmpty(List aList) {
		if (aList == null || aList.isEmpty())
			return true;
		return false;
	}

	public static boolean isEmpty(CharSequence input) {
		// A null CharSequence throws NullPointerException here, unlike the String overload.
		String aStr = input.toString();
		return isEmpty(aStr);
	}

	public static boolean isEmpty(String input) {

		if (input == null)
			return true;
		String aStr = input.trim();
		// Strings that hold only whitespace count as empty.
		return aStr.isEmpty() ? true : false;
	}

	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Find the currently focused view, so we can grab the correct window
		// token from it.
		View view = activity.getCurrentFocus();
		// With nothing focused there is no window token to pass, so the keyboard is left as it is.
		if (view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

	}
	
	/**
	 * Takes HHMM strings, and an end hour earlier than the start hour is treated as the next day.
	 * For example, 2230 to 0115 gives toHours 25, so 1515 - 1350 = 165 minutes, which formats as
	 * 02:45.
	 */
	public static CharSequence durationBetween(String from, String to){
		
		int fromHours = Integer.parseInt(from.substring(0, 2));
		int fromMin = Integer.parseInt(from.substring(2));
		
		
		int toHours = Integer.parseInt(to.substring(0, 2));
		int toMin = Integer.parseInt(to.substring(2));

		
		int totMin = 0;
		
		if(toHours< fromHours)
			toHours +=24;
		
		
		
		totMin= toHours * 60 + toMin ;
		totMin -= ( fromHours * 60 + fromMin );
		
		
		String h = (totMin / 60)+"";
		String m = (totMin % 60)+"";
		
		// Single digits are padded to two, so 5 minutes becomes 05.
		if( h.length() == 1) h ="0"+h;
		if( m.length() == 1) m ="0"+m;
		
		h = (h.length() > 0)? h+":":"";
		
		return h+m;
	}
	
	 

	/**
	 * Converts HHMM to HH:MM and wraps hours of 24 or more, so 2505 becomes 01:05. Input that is
	 * null or not exactly four characters gives an empty string.
	 */
	public static String formatTime(String hhmnFormatedHour){ 
		
		String r = "";		
		
		if(hhmnFormatedHour != null && (hhmnFormatedHour.length() == 4) ) { 
			
			int hours = Integer.parseInt(hhmnFormatedHour.substring(0, 2));
			
			if(hours >=24) hours = hours%24;
			String hh = hours+"";
			
			if(hours < 10) hh ="0"+hours;
						
			r= hh +":"+ hhmnFormatedHour.substring(2);
			
		}
		return r; 
		
	}
}
