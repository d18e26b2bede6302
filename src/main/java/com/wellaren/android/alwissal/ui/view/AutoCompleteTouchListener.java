/*
 * Makes the field's icons tappable on finger lift. A tap over the right icon empties the text,
 * drops the saved left icon and fires the clear listener. A tap over the left icon shows a short
 * centred toast. Returning false lets normal text editing handle the touch as well.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class AutoCompleteTouchListener implements View.OnTouchListener {

		final AutoComplete autoComplete;

		AutoCompleteTouchListener(AutoComplete autoComplete) {
			this.autoComplete = autoComplete;
		}

		public boolean onTouch(View v, MotionEvent event) {
			if (autoComplete.getCompoundDrawables()[2] != null) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// The right icon's area starts its intrinsic width inside the right padding: a
					// width of 400, padding of 10 and icon of 48 mean x must be above 342.
					if (event.getX() > autoComplete.getWidth()
							- autoComplete.getPaddingRight()
							- autoComplete.getCompoundDrawables()[2]
									.getIntrinsicWidth()) {
						autoComplete.setText("");
						// Clearing the saved slot keeps the watcher from restoring the left icon
						// later.
						autoComplete.compoundDrawables[0] = null;
						if (autoComplete.clearListener != null) {
							autoComplete.clearListener.onComplete();
						}
					}
					if (autoComplete.getCompoundDrawables()[0] != null) {
						if (event.getX() < autoComplete.getPaddingLeft()
								+ autoComplete.getCompoundDrawables()[0]
										.getIntrinsicWidth()) {
							Toast t = Toast.makeText(autoComplete.getContext(),
									"Supratour", Toast.LENGTH_SHORT);
							t.setGravity(Gravity.CENTER, 0, 0);
							t.show();
						}
					}
				}
			}
			return false;
		}
	}
