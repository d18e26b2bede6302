/*
 * Turns an "ACTION_TO_RESULT" broadcast into a new search or a stored load on Results. It first
 * clears all three result lists, so old data is never shown for the new query.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ResultsReceiver extends BroadcastReceiver
{
	private final Results results;

	ResultsReceiver(Results results)
	{
		this.results = results;
	}

	@Override
	public void onReceive(Context context, Intent anyIntent)
	{
		this.results.displayedResults = null;
		this.results.outboundResults = null;
		this.results.returnResults = null;
		
		Bundle extras = anyIntent.getExtras();
		
		if(extras != null)
		{
			// A missing key reads as 0, which matches neither branch, so the lists are only
			// cleared.
			int action = extras.getInt("ACTION");
			
			if(action == 10)
			{
				// interrupted false lets the new search thread deliver its results.
				this.results.interrupted = false;
				this.results.outbound = true;
				this.results.showLoading();
				this.results.startSearch();
			}
			else if(action == 11)
			{
				// interrupted true makes a search thread that is still running discard its
				// results, so the stored load owns the screen.
				this.results.interrupted = true;
				this.results.outbound = true;
				this.results.showLoading();
				this.results.startLoad();
			}
		}
	}
}
