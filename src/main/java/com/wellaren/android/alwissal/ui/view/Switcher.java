/*
 * Two-button toggle that records which of two options is chosen, showing the chosen button's text
 * in light blue and the other in black. getChoice reports 1 or 2 and setSelection sets the choice
 * from code. SwitcherClickListener flips the choice on taps unless the view is locked.
 */
package com.wellaren.android.alwissal.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellaren.alwissal.R;
import com.wellaren.res.Styleable;

public class Switcher extends LinearLayout {

	Button buttonOne;
	Button buttonTwo;
	/**
	 * False until set, so a new switcher reports choice 2, matching the initial colours set in the
	 * constructor.
	 */
	boolean choiceOne;
	private boolean locked;

	public Switcher(Context context) {
		this(context, null);
	}

	public Switcher(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			// Reads the locked flag from index 3 of the same attribute set that AddPersonView uses
			// for read-only.
			TypedArray a = context.obtainStyledAttributes(attrs, Styleable.add_person);
			locked = a.getBoolean(3, false);
			a.recycle();
		}
		LayoutInflater.from(this.getContext()).inflate(R.layout.view_switcher,
				this);
		if (!isInEditMode()) {
			buttonOne = (Button) findViewById(R.id.button1);
			buttonOne
					.setBackgroundResource(R.drawable.btn_background_white_left);
			buttonOne.setTextColor(getContext().getResources().getColor(
					R.color.black));

			buttonTwo = (Button) findViewById(R.id.button2);
			buttonTwo.setTextColor(getContext().getResources().getColor(
					R.color.holo_blue_light));

			SwitcherClickListener listener = new SwitcherClickListener(this);
			// A locked switcher changes only through setSelection.
			if (!locked) {
				buttonOne.setOnClickListener(listener);
				buttonTwo.setOnClickListener(listener);
			}
		}
	}

	public int getChoice() {
		return choiceOne ? 1 : 2;
	}

	public void setChoiceOne(boolean choiceOne) {
		this.choiceOne = choiceOne;
		if (choiceOne) {
			buttonOne.setTextColor(getContext().getResources().getColor(
					R.color.holo_blue_light));
			buttonTwo.setTextColor(getContext().getResources().getColor(
					R.color.black));
		} else {
			buttonOne.setTextColor(getContext().getResources().getColor(
					R.color.black));
			buttonTwo.setTextColor(getContext().getResources().getColor(
					R.color.holo_blue_light));
		}
	}

	public void setSelection(int choice) {
		// Any value other than 1 selects the second option.
		setChoiceOne(choice == 1);
	}
}
