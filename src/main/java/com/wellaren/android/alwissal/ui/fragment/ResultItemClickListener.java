/*
 * Opens the detail dialog for a tapped result row. The row position is used as an index into
 * displayedResults, so the list rows must be in the same order as that list.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class ResultItemClickListener implements AdapterView.OnItemClickListener
{
	private final Results results;

	ResultItemClickListener(Results results)
	{
		this.results = results;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		this.results.showResultDetail(position);
	}
}
