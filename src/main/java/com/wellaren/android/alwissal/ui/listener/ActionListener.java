/*
 * Single-method contract that lets an implementer react to an action.
 */
package com.wellaren.android.alwissal.ui.listener;

public interface ActionListener {
    public void onAction();
}
