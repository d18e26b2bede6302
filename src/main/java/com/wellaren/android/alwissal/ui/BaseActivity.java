/*
 * Gives subclasses an action-bar activity that returns itself as their Context.
 */
package com.wellaren.android.alwissal.ui;

import android.content.Context;
import android.support.v7.app.ActionBarActivity;

public class BaseActivity extends ActionBarActivity {

    protected Context getContext() {
        return this;
    }
}
