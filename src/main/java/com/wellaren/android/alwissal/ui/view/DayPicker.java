/*
 * Day selector that shows one date as a French weekday, day number and month. It has buttons for
 * next day, previous day and today, and a tap on the date opens a date dialog. Each of these
 * changes the package-level calendar field and then calls refresh. The search screen reads the
 * result through getDate and getFormattedDate.
 */
package com.wellaren.android.alwissal.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.alwissal.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("DefaultLocale")
public class DayPicker extends LinearLayout {

	
	/**
	 * The today button replaces this with a new instance, so listeners read it from the picker on
	 * each use instead of keeping their own reference.
	 */
	Calendar calendar;
	private TextView weekdayView;
	private TextView dayView;
	private TextView monthView;
	private TextView titleView;
	private ImageView nextButton;
	private ImageView previousButton;
	private ImageView todayButton;
	private View dayDisplay;

	public DayPicker(Context context) {
		this(context, null);
	}

	public DayPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(this.getContext()).inflate(R.layout.view_daypicker,
				this);
		if (!isInEditMode()) {
			weekdayView = (TextView) findViewById(R.id.DD);
			dayView = (TextView) findViewById(R.id.dd);
			monthView = (TextView) findViewById(R.id.month);
			nextButton = (ImageView) findViewById(R.id.next);
			previousButton = (ImageView) findViewById(R.id.previous);
			todayButton = (ImageView) findViewById(R.id.today);
			dayDisplay = findViewById(R.id.day_display);
			titleView = (TextView) findViewById(R.id.title);
			calendar = Calendar.getInstance();
			// Set once to the current day of month and not changed by refresh.
			titleView.setText(calendar.get(Calendar.DAY_OF_MONTH)+"");
			refresh();
			dayDisplay.setOnClickListener(new DayPickerDateClickListener(this));
			nextButton.setOnClickListener(new DayPickerNextListener(this));
			previousButton.setOnClickListener(new DayPickerPreviousListener(this));
			todayButton.setOnClickListener(new DayPickerTodayListener(this));
		}
	}

	/**
	 * Upper-cases only the first letter, e.g. "lundi" becomes "Lundi".
	 */
	private String capitalize(String word) {
		return word.substring(0, 1).toUpperCase() + word.substring(1);
	}

	/**
	 * Redraws the three labels from calendar; names use Locale.FRANCE whatever the device language
	 * is.
	 */
	final void refresh() {
		String weekday = calendar.getDisplayName(
				Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.FRANCE);
		String day = calendar.get(Calendar.DAY_OF_MONTH) + "";
		String month = calendar.getDisplayName(
				Calendar.MONTH, Calendar.LONG, Locale.FRANCE);
		weekdayView.setText(capitalize(weekday));
		dayView.setText(day);
		monthView.setText(capitalize(month));
	}

	public String getFormattedDate() {
		// Day and month with two digits and the year with four, separated by slashes.
		return DateFormat.format("dd/MM/yyyy", calendar).toString();
	}

	public Date getDate() {
		// The time of day is whatever the calendar holds, at first the moment it was created;
		// SearchButtonClickListener overwrites the hour and minute.
		return calendar.getTime();
	}
}
