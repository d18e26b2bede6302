/*
 * Writes the date picked in the dialog into the picker's calendar and redraws it; set(year, month,
 * day) leaves the time-of-day fields as they were.
 */
package com.wellaren.android.alwissal.ui.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DayPickerDateSetListener implements DatePickerDialog.OnDateSetListener {

		final DayPickerDateClickListener parentListener;

		DayPickerDateSetListener(DayPickerDateClickListener parentListener) {
			this.parentListener = parentListener;
		}

		public void onDateSet(DatePicker datePicker, int year, int month, int day) {
			parentListener.picker.calendar.set(year, month, day);
			parentListener.picker.refresh();
		}
	}
