/*
 * Moves the picker one day back, with Calendar.add rolling over month and year starts, then
 * redraws it.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;

import java.util.Calendar;

class DayPickerPreviousListener implements View.OnClickListener {

		final DayPicker picker;

		DayPickerPreviousListener(DayPicker picker) {
			this.picker = picker;
		}

		public void onClick(View v) {
			picker.calendar.add(Calendar.DAY_OF_MONTH, -1);
			picker.refresh();
		}
	}
