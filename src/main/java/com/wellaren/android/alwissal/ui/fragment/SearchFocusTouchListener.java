/*
 * Gives a touched view focus as if from touch, then returns false so the view still handles the
 * event itself, for example its own clicks.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class SearchFocusTouchListener implements View.OnTouchListener {

        final Search search;

        SearchFocusTouchListener(Search fragment) {
            search = fragment;
        }

        public boolean onTouch(View v, MotionEvent event) {
            v.requestFocusFromTouch();
            return false;
        }
    }
