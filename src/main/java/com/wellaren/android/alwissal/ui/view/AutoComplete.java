/*
 * Text field with suggestions whose compound drawables act as icons. The icons set in layout are
 * saved at construction, a text watcher hides them while the text is empty, and a touch listener
 * treats the right icon as a clear button. Clearing is reported through the Callback set with
 * setOnClearListener.
 */
package com.wellaren.android.alwissal.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.ui.listener.Callback;

public class AutoComplete extends AutoCompleteTextView {

	Drawable[] compoundDrawables;
	private boolean watchText = true;
	Callback clearListener;
	public AutoComplete(Context context) {
		this(context, null);
	}
	
	public AutoComplete(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(!isInEditMode()) {
			// Kept so the watcher can restore the icons after hiding them on empty text.
			compoundDrawables = getCompoundDrawables();
			setOnTouchListener(new AutoCompleteTouchListener(this));
			if (watchText) {
				addTextChangedListener(new AutoCompleteTextWatcher(this));
			}
		}
	}

	
	public void setLeftDrawable() {
		// The saved array is updated too, so the watcher keeps the new left icon whenever it
		// restores the icons.
		compoundDrawables[0] = this.getResources().getDrawable(R.drawable.ic_action_bus); //supratour
		
		setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0],
				compoundDrawables[1], compoundDrawables[2],
				compoundDrawables[3]);
	}

	public void setOnClearListener(Callback onClearListener) {
		this.clearListener = onClearListener;
	}
}
