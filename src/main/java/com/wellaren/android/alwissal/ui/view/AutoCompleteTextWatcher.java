/*
 * Keeps the field's icons in step with its text and reports deletions. Empty text hides all icons
 * and other text restores the saved ones. Any change that shortens the text fires the clear
 * listener.
 */
package com.wellaren.android.alwissal.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

class AutoCompleteTextWatcher implements TextWatcher {

		final AutoComplete autoComplete;
		private String lastText;

		AutoCompleteTextWatcher(AutoComplete autoComplete) {
			this.autoComplete = autoComplete;
		}

		public void afterTextChanged(Editable s) {
			if (autoComplete.getText().length() == 0) {
				autoComplete.setCompoundDrawablesWithIntrinsicBounds(null,
						null, null, null);
			} else {
				autoComplete.setCompoundDrawablesWithIntrinsicBounds(
						autoComplete.compoundDrawables[0],
						autoComplete.compoundDrawables[1],
						autoComplete.compoundDrawables[2],
						autoComplete.compoundDrawables[3]);
			}
			try {
				// lastText is null before the first change and after each report, so length()
				// throws and the catch records the current text. For example, after "Tun",
				// deleting to "Tu" compares 3 > 2 and the listener fires.
				if (lastText.length() > s.toString().length()) {
					// The watcher detaches itself during the callback, so text changes made by the
					// listener do not re-enter it.
					autoComplete.removeTextChangedListener(this);
					lastText = null;
					if (autoComplete.clearListener != null) {
						autoComplete.clearListener.onComplete();
					}
					autoComplete.addTextChangedListener(this);
				} else {
					lastText = s.toString();
				}
			} catch (Exception ex) {
				lastText = s.toString();
			}
		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}
