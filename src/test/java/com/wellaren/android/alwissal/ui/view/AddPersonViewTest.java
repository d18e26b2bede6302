/*
 * Checks that an AddPersonView built with min 1 and max 4 starts at min and clamps setSelection
 * into that range, showing the clamped value in its count text too.
 */
package com.wellaren.android.alwissal.ui.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.wellaren.alwissal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddPersonViewTest {

    @Test
    public void selectionIsClampedBetweenMinAndMax() {
        AddPersonView view = new AddPersonView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.min, "1").addAttribute(R.attr.max, "4").build());
        assertEquals(1, view.getCount());

        // 7 is above max, so it becomes 4; -1 below min becomes 1.
        view.setSelection(7);
        assertEquals(4, view.getCount());
        assertEquals("4", ((TextView) view.findViewById(R.id.count)).getText().toString());
        view.setSelection(-1);
        assertEquals(1, view.getCount());
    }
}
