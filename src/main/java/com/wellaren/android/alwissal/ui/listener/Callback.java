/*
 * Single-method contract that signals completion to the implementer through onComplete.
 */
package com.wellaren.android.alwissal.ui.listener;

public interface Callback {
	public void onComplete();
}
