/*
 * Moves the picker one day forward, with Calendar.add rolling over month and year ends, then
 * redraws it.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;

import java.util.Calendar;

class DayPickerNextListener implements View.OnClickListener {

		final DayPicker picker;

		DayPickerNextListener(DayPicker picker) {
			this.picker = picker;
		}

		public void onClick(View v) {
			picker.calendar.add(Calendar.DAY_OF_MONTH, 1);
			picker.refresh();
		}
	}
