/*
 * Decrements an AddPersonView's count on click while it is above min. When the view has a
 * container, it also drops the last person icon, then redisplays the count.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;

class AddPersonMinusListener implements View.OnClickListener {

		final AddPersonView view;

		AddPersonMinusListener(AddPersonView valueView) {
			view = valueView;
		}

		public void onClick(View v) {
			if (view.count > view.min) {
				view.count--;
				if (view.hasContainer)
					view.container.removeViewAt(view.container.getChildCount() - 1);
				view.updateCount(view.count);
			}
		}
	}
