/*
 * Single-method contract that passes a selected id as a long.
 */
package com.wellaren.android.alwissal.ui.listener;

public interface IdListener {
    public void onIdSelected(long id);
}
