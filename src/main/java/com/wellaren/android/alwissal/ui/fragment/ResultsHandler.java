/*
 * Applies background results on the thread that created the Results fragment. Message 1 picks the
 * leg to show from the outbound flag, sets the title from the current search, and binds a new
 * ScheduleAdapter; any other message shows a "no results" toast. arg1 10, sent only after a live
 * search, also saves the search pair and its results.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.wellaren.android.alwissal.ui.adapter.ScheduleAdapter;
import com.wellaren.android.alwissal.util.ListUtils;

class ResultsHandler extends Handler
{
	private final Results results;

	ResultsHandler(Results results)
	{
		this.results = results;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		
		try
		{
			// The spinner is hidden for every message, success or failure.
			this.results.progressBar.setVisibility(View.GONE);
			
			if(msg.what == 1)
			{
				// When outbound is false and the return list was never loaded, this is null and no
				// adapter is set below.
				this.results.displayedResults  = this.results.outbound ? this.results.outboundResults : this.results.returnResults;
				
				// The title is built from the two stations' string forms joined by " => ".
				this.results.getActivity().setTitle(Results.appState.getDepartGare() + " => " +Results.appState.getArriveGare() );  
				
				this.results.listView.setVisibility(View.VISIBLE);
	
				// Only SearchResultsThread sends arg1 10, so loads and direction toggles never
				// save again.
				if(msg.arg1 == 10)
				{
					if(!ListUtils.isEmpty(this.results.outboundResults))
						this.results.updateTripTimes(this.results.outboundResults,this.results.returnResults, Results.appState);
				}
				
				// A null list leaves the list view with its current adapter.
				if (this.results.displayedResults != null)
				{
					this.results.resultAdapter  = new ScheduleAdapter(this.results.getActivity(), this.results.displayedResults);
					this.results.listView.setAdapter(this.results.resultAdapter);
				}
	
			}
			else
			{
				Toast.makeText(this.results.getActivity(), "Aucuns r\u00e9sultats trouv\u00e9s !", Toast.LENGTH_LONG).show();
			}
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
}
