/*
 * Counter widget for a number of people between min and max, with a person icon, a count label
 * and, unless read-only, minus and plus buttons. The limits, icon and read-only flag come from
 * layout attributes. Its package-level fields are shared with AddPersonMinusListener and
 * AddPersonPlusListener, which change count and then call updateCount to redisplay it.
 */
package com.wellaren.android.alwissal.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.alwissal.R;
import com.wellaren.res.Styleable;

public class AddPersonView extends LinearLayout{

	boolean hasContainer = false;
	int count;
	int max;
	private TextView countView;
	LinearLayout container;
	int iconResource;
	int min;
	private boolean readOnly;
	
	public AddPersonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(!isInEditMode()) {

			//defaults
			iconResource = R.drawable.adulte_1;
			max = 1;
			min = 0;
			readOnly = false;
			// Attribute indices in Styleable.add_person are 0 for max, 1 for min, 2 for the icon
			// and 3 for read-only; each falls back to the default set just above.
			TypedArray a = context.obtainStyledAttributes( attrs, Styleable.add_person);
			iconResource = a.getResourceId(2, iconResource);
			max = a.getInteger(0, max);
			min = a.getInteger(1, min);
			readOnly = a.getBoolean(3, readOnly);
			a.recycle();
		}

		// Read-only views inflate a different layout and get no button listeners further down.
		if(!readOnly)
			LayoutInflater.from(this.getContext()).inflate(R.layout.view_add_person, this);
		else
			LayoutInflater.from(this.getContext()).inflate(R.layout.view_add_person_readonly, this);
		if(!isInEditMode()) {
			ImageView personIcon = (ImageView)findViewById(R.id.person_icon);
			personIcon.setImageResource(iconResource);

			countView = (TextView)findViewById(R.id.count);
			// The displayed count starts at min.
			updateCount(min);

			if(hasContainer) {
				container = (LinearLayout)findViewById(R.id.person_container);
				container.removeAllViews();
				for (int i = 0; i < min; i++) {
					ImageView ico = new ImageView(this.getContext());
					ico.setImageResource(iconResource);
					container.addView(ico);
				}
			}

			if(!readOnly)
				setupButtons();
		}

	}
	
	/**
	 * Clamps to the range min to max and shows the result. With min 1 and max 4, 0 becomes 1 and 6
	 * becomes 4. If min exceeds max, max wins because it is applied last.
	 */
	final void updateCount(int count) {
		if (count < min)
			count = min;
		this.count = count > max ? max : count;
		countView.setText(this.count+"");
	}
	
	private void setupButtons() {
		findViewById(R.id.minus).setOnClickListener(new AddPersonMinusListener(this));

		findViewById(R.id.plus).setOnClickListener(new AddPersonPlusListener(this));
		
	}
	
	public int getCount() {
		return count;
	}
	
	/**
	 * Values outside the limits are clamped, not rejected.
	 */
	public void setSelection(int count) {
		updateCount(count);
	}
}
