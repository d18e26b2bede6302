/*
 * Resets the picker to the current date and time by replacing its calendar, then redraws it.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;

import java.util.Calendar;

class DayPickerTodayListener implements View.OnClickListener {

		final DayPicker picker;

		DayPickerTodayListener(DayPicker picker) {
			this.picker = picker;
		}

		public void onClick(View v) {
			picker.calendar = Calendar.getInstance();
			picker.refresh();
		}
	}
