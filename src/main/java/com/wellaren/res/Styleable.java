package com.wellaren.res;

import com.wellaren.alwissal.R;

/**
 * Attribute sets read by index in the custom views.
 */
public final class Styleable {

    /**
     * Indices: 0 max, 1 min, 2 icon, 3 readOnly (AddPersonView and Switcher read them so).
     */
    public static final int[] add_person = {R.attr.max, R.attr.min, R.attr.icon, R.attr.readOnly};
}
