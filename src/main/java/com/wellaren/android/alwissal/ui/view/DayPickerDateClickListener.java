/*
 * Opens a date dialog seeded with the picker's current year, month and day, and the chosen date
 * comes back through DayPickerDateSetListener. Calendar months are zero-based, which matches the
 * dialog's month argument.
 */
package com.wellaren.android.alwissal.ui.view;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DayPickerDateClickListener implements View.OnClickListener {

		final DayPicker picker;

		DayPickerDateClickListener(DayPicker picker) {
			this.picker = picker;
		}

		public void onClick(View v) {
			DatePickerDialog.OnDateSetListener listener = new DayPickerDateSetListener(this);
			DatePickerDialog dateDialog = new DatePickerDialog(
					picker.getContext(), listener,
					picker.calendar.get(Calendar.YEAR),
					picker.calendar.get(Calendar.MONTH),
					picker.calendar.get(Calendar.DAY_OF_MONTH));
			dateDialog.show();
		}
	}
