/*
 * Runs off the main thread to read stored results for the current search and for its paired return
 * search. It then reports to the Results handler: message 1 on success, 0 if anything throws.
 */
package com.wellaren.android.alwissal.ui.fragment;

import com.wellaren.android.alwissal.database.SearchRepository;
import com.wellaren.android.alwissal.model.SearchQuery;

/**
 * Loads stored results for appState and its paired return search.
 */
class LoadResultsThread extends Thread
{
	private final Results results;

	LoadResultsThread(Results results)
	{
		this.results = results;
	}

	@Override
	public void run()
	{
		try
		{

			this.results.outboundResults = SearchRepository.listResultsForSearch(this.results.getDatabase(), Results.appState);
			// The paired search is found through the id stored on appState. If none is found,
			// returnResults keeps its value, which ResultsReceiver has already set to null.
			SearchQuery returnQuery = SearchRepository.findSearch(this.results.getDatabase(), Results.appState.getReturnRequestId());
			
			if(returnQuery != null)
				this.results.returnResults = SearchRepository.listResultsForSearch(this.results.getDatabase(), returnQuery);
			
			// Waits half a second before signalling the handler.
			Thread.sleep(500);
			
			// arg1 stays 0 here, so ResultsHandler only displays these results. Only arg1 10 would
			// make it save them again through updateTripTimes.
			this.results.handler.sendEmptyMessage(1) ;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// What 0 makes the handler hide the progress bar and show the "no results" toast.
			this.results.handler.sendEmptyMessage(0) ;
		}
	}
}
