/*
 * Closes the detail dialog held by Results; showResultDetail must have created it first.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	private final Results results;

	DismissClickListener(Results results)
	{
		this.results = results;
	}

	@Override
	public void onClick(View v)
	{
		this.results.detailDialog.dismiss();
	}
}
