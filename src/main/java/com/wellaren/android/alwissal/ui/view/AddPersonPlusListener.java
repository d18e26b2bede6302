/*
 * Increments an AddPersonView's count on click while it is below max and redisplays it. When the
 * view has a container, it also appends one more icon drawn from the view's iconResource.
 */
package com.wellaren.android.alwissal.ui.view;

import android.view.View;
import android.widget.ImageView;

class AddPersonPlusListener implements View.OnClickListener {

		final AddPersonView view;

		AddPersonPlusListener(AddPersonView valueView) {
			view = valueView;
		}

		public void onClick(View v) {
			if (view.count < view.max) {
				view.count++;
				view.updateCount(view.count);
				if (view.hasContainer) {
					ImageView ico = new ImageView(view.getContext());
					ico.setImageResource(view.iconResource);
					view.container.addView(ico);
				}
			}
		}
	}
