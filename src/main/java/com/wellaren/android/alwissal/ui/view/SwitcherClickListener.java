/*
 * Both buttons share this listener, so a tap on either one flips the choice, including a tap on
 * the button already chosen. The colours are then repainted the same way as in
 * Switcher.setChoiceOne.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;

import com.wellaren.alwissal.R;

class SwitcherClickListener implements View.OnClickListener {

		final Switcher switcher;

		SwitcherClickListener(Switcher switcher) {
			this.switcher = switcher;
		}

		public void onClick(View v) {
			switcher.choiceOne = !switcher.choiceOne;
			if (switcher.choiceOne) {
				switcher.buttonOne.setTextColor(switcher.getContext().getResources().getColor(R.color.holo_blue_light));
				switcher.buttonTwo.setTextColor(switcher.getContext().getResources().getColor(R.color.black));
			} else {
				switcher.buttonOne.setTextColor(switcher.getContext().getResources().getColor(R.color.black));
				switcher.buttonTwo.setTextColor(switcher.getContext().getResources().getColor(R.color.holo_blue_light));
			}
		}
	}
