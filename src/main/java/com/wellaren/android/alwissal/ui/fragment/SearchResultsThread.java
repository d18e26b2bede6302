/*
 * Runs a remote trip search off the main thread and hands the offers to Results. It makes two
 * calls through the shared client, one with appState and one with its copy as the return query.
 * Each call passes station codes and cities, class, date and passenger counts. If no history load
 * has interrupted it, the thread converts both answers and posts message 1 with arg1 10, so the
 * handler shows and saves them. On failure it posts message 0, unless it was interrupted.
 */
package com.wellaren.android.alwissal.ui.fragment;

import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.soap.Journey;
import com.wellaren.android.alwissal.soap.TripSearchClient;

class SearchResultsThread extends Thread
{
	private final Results results;

	SearchResultsThread(Results results)
	{
		this.results = results;
	}

	@Override
	public void run()
	{
		try
		{
			// OutBound
			TripSearchClient tripSearch = this.results.searchService;
			// The offers are read from the response's trajets field; a null response throws and is
			// handled by the catch below.
			Journey outboundOffers = tripSearch.getTripsForSingleRide(Results.appState.getDepartGare().getCode(), Results.appState.getDepartGare().getCity(),
				Results.appState.getArriveGare().getCode(), Results.appState.getArriveGare().getCity(), Results.appState.getClasse(), true, 
				Results.appState.getDepartDate(), true, Results.appState.getTotalPassengers(), true, Results.appState.getNbAdultes(), true, Results.appState.getNbEnfants(), true).trajets;
			
			// Return
			SearchQuery returnQuery = Results.appState.copy();
			Journey returnOffers = tripSearch.getTripsForSingleRide(returnQuery.getDepartGare().getCode(), returnQuery.getDepartGare().getCity(),
				returnQuery.getArriveGare().getCode(), returnQuery.getArriveGare().getCity(), returnQuery.getClasse(), true, 
				returnQuery.getDepartDate(), true, returnQuery.getTotalPassengers(), true, returnQuery.getNbAdultes(), true, returnQuery.getNbEnfants(), true).trajets;
			
			// The flag is checked only after both remote calls, so an interrupted search still
			// runs them to the end.
			if(!this.results.interrupted)
			{
				
				this.results.outboundResults  = this.results.toResultList(outboundOffers);
				this.results.returnResults  = this.results.toResultList(returnOffers);
				
				// arg1 10 marks fresh results, so the handler also calls updateTripTimes to store
				// the search pair and both lists.
				this.results.handler.sendMessage(this.results.handler.obtainMessage(1, 10, 0));
			}
			else
			{
				this.results.logMessage("Interupt Search, because History was chosen !!");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
			// When interrupted, no failure message is posted, so a load started from history is
			// not followed by a "no results" toast.
			if(!this.results.interrupted)
				this.results.handler.sendEmptyMessage(0);
			
		}
	}
}
