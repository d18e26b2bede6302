/*
 * Shows train offers for the static appState and keeps them in the database. While the fragment is
 * resumed, ResultsReceiver listens for local "ACTION_TO_RESULT" broadcasts. It starts either
 * SearchResultsThread, which queries the remote service, or LoadResultsThread, which reads stored
 * rows. Both threads fill outboundResults and returnResults and then post to ResultsHandler. The
 * handler picks the list to show from the outbound flag, binds a ScheduleAdapter and, after a live
 * search, saves everything through updateTripTimes. A tapped row opens a detail dialog; toggling
 * its favourite star notifies itemObservers, and toggleDirection switches between the two legs.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.database.SearchRepository;
import com.wellaren.android.alwissal.model.Itinerary;
import com.wellaren.android.alwissal.model.SearchQuery;
import com.wellaren.android.alwissal.soap.Journey;
import com.wellaren.android.alwissal.soap.TrainOffer2;
import com.wellaren.android.alwissal.soap.TripSearchClient;
import com.wellaren.android.alwissal.ui.BaseFragment;
import com.wellaren.android.alwissal.ui.adapter.ScheduleAdapter;
import com.wellaren.android.alwissal.ui.listener.ActionListener;
import com.wellaren.android.alwissal.ui.listener.IdListener;
import com.wellaren.android.alwissal.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak") 
public class Results extends BaseFragment
{
	/**
	 * Made visible by showLoading and hidden again by ResultsHandler on every message.
	 */
	ProgressBar progressBar ;
	ListView listView;
	/**
	 * A new dialog is made by each showResultDetail call. DismissClickListener and showLoading
	 * close it.
	 */
	Dialog detailDialog ;
	/**
	 * One client shared by every SearchResultsThread started from this fragment.
	 */
	TripSearchClient searchService = new TripSearchClient();
	
	// OBEERVERS !!
	private List<IdListener> tripObservers = new ArrayList<>();
	/**
	 * Package-visible so FavoriteClickListener can notify each entry after a favourite changes.
	 */
	List<ActionListener> itemObservers = new ArrayList<>();
	
	// BACKGROUND
	protected boolean interrupted;
	
	// USERS SELECTION
	protected Itinerary selectedJourney;
	/**
	 * True shows outboundResults, false shows returnResults. ResultsReceiver resets it to true on
	 * each broadcast, and toggleDirection flips it.
	 */
	protected boolean outbound = true ;
	
	// RESULTS
	protected List<Itinerary> displayedResults;
	/**
	 * Written by the worker threads and nulled by ResultsReceiver; read by ResultsHandler when it
	 * picks displayedResults.
	 */
	protected List<Itinerary> outboundResults;
	protected List<Itinerary> returnResults;
	protected ScheduleAdapter resultAdapter;
	
	// VIEWS
	private View resultsView;
	
	// HANDLER
	Handler handler = new ResultsHandler(this);
	
	/**
	 * Only local broadcasts with this action reach the receiver; an "ACTION" extra of 10 starts a
	 * search and 11 starts a load.
	 */
	private IntentFilter filter = new IntentFilter("ACTION_TO_RESULT");
	private BroadcastReceiver receiver = new ResultsReceiver(this);
	
	
	
	// INIT !!
	private View createView(LayoutInflater inflater)
	{
		// CREATE VIEW 
		resultsView = inflater.inflate(R.layout.activity_result, null);
		
		// Progress Bar
		progressBar = (ProgressBar) resultsView.findViewById(R.id.progressBar1);
		// Hidden until showLoading runs, so a fresh screen shows neither spinner nor list.
		progressBar.setVisibility(View.GONE);
		
		// Results
		listView = (ListView) resultsView.findViewById(R.id.listView1);
		// The list stays hidden until ResultsHandler gets a success message.
		listView.setVisibility(View.GONE);
		listView.setOnItemClickListener(new ResultItemClickListener(this));
		

		return resultsView ;
	}
	
	
	
	/**
	 * Position must be a valid index into displayedResults. The chosen itinerary is kept in
	 * selectedJourney so the favourite listener can update it later.
	 */
	void showResultDetail(int position)
	{
		selectedJourney = displayedResults.get(position);
		
		detailDialog = new Dialog(getActivity());
		
        // The window is given a transparent background and no title bar; the content layout must
        // be set after requesting the feature.
        detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.row_result_detail);
        
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = detailDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Copies the current window attributes first, so only width and height change: full screen
        // width, height fitted to the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Views are looked up after show, which works because setContentView has already filled
        // the dialog.
        detailDialog.show();
        
        
        // Close
        ImageView close = (ImageView) detailDialog.findViewById(R.id.close);
        
        close.setOnClickListener(new DismissClickListener(this));
        
        // FAVORI!
        ImageView favori = (ImageView) detailDialog.findViewById(R.id.favori);
        favori.setOnClickListener(new FavoriteClickListener(this, favori));
        
        // Duree

        TextView textView = (TextView) detailDialog.findViewById(R.id.time_depart);
        textView.setText(selectedJourney.getDepartTime());
        
        textView = (TextView) detailDialog.findViewById(R.id.time_arrive);
        textView.setText(selectedJourney.getArriveTime());
        
        textView = (TextView) detailDialog.findViewById(R.id.duration);
        textView.setText(selectedJourney.getDuration());
        
        textView = (TextView) detailDialog.findViewById(R.id.gare_depart);
        // Station names come from the current search, not from the itinerary, since an Itinerary
        // built by toResultList holds no stations.
        textView.setText(appState.getDepartGare().getName());
        
        textView = (TextView) detailDialog.findViewById(R.id.gare_arrive);
        textView.setText(appState.getArriveGare().getName());
        
        
        textView = (TextView) detailDialog.findViewById(R.id.price);
        textView.setText(selectedJourney.getPrice() + " DHs");
        
        ImageView favoriIcon = (ImageView) detailDialog.findViewById(R.id.favori);
        favoriIcon.setImageResource(selectedJourney.isFavori() ? R.drawable.ic_action_important : R.drawable.ic_action_not_important);
        
        textView = (TextView) detailDialog.findViewById(R.id.adultes);
        textView.setText(appState.getNbAdultes() + " Adultes");
        // A passenger count of zero hides that line; for example, 2 adults and 0 children shows
        // only "2 Adultes".
        textView.setVisibility(appState.getNbAdultes() == 0 ? View.GONE : View.VISIBLE);
        
        textView = (TextView) detailDialog.findViewById(R.id.children);
        textView.setText(appState.getNbEnfants() + " Enfants");
        textView.setVisibility(appState.getNbEnfants() == 0 ? View.GONE : View.VISIBLE);
        
        textView = (TextView) detailDialog.findViewById(R.id.correspondance);
        // toResultList stores "" when there is no connection; empty text hides the whole parent
        // row on the next line.
        textView.setText(selectedJourney.getCorrespondance());
        ((ViewGroup) textView.getParent()).setVisibility(textView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        
        textView = (TextView) detailDialog.findViewById(R.id.classe);
        // Class values start at 1: class 1 reads classesValues[0]. A class of 0 would throw
        // ArrayIndexOutOfBoundsException.
        textView.setText(getResources().getStringArray(R.array.classesValues)[appState.getClasse()-1]);
        
	}
	

	/**
	 * Each call starts a new thread. An earlier search is not stopped; its results are only
	 * dropped when interrupted is set.
	 */
	final void startSearch()
	{
		new SearchResultsThread(this).start();
	}
	
	
	/**
	 * Reads stored results for appState and its paired return search in the background.
	 */
	final void startLoad()
	{
		new LoadResultsThread(this).start();
	}

	
	/**
	 * Returns the same observer so the caller can keep a reference to it.
	 */
	public ActionListener addItemObserver(ActionListener observer)
	{
		if(itemObservers != null )
			itemObservers.add(observer);
		
		return observer;
	}
	
	public IdListener addTripObserver(IdListener observer)
	{
		if(tripObservers != null)
			tripObservers.add(observer);
		
		return observer;
	}



	/**
	 * Turns each offer into an Itinerary. Times are formatted, the duration is computed from the
	 * two raw times, and the price is cast to int, so 95.9 becomes 95. The observation text
	 * becomes the connection list: it is split on "+", each part is split on the station
	 * separators in the regex, and the last piece is trimmed. For example, "Change a Fes + Change
	 * a Oujda" becomes "Fes + Oujda".
	 */
	protected List<Itinerary> toResultList(Journey journey)
	{
		List<Itinerary> results = new ArrayList<Itinerary>();
		
		for(TrainOffer2 trainOffer2 : journey)
		{
			Itinerary result = new Itinerary();
			
			result.setDepartTime(ListUtils.formatTime(trainOffer2.heureDepart));
			result.setArriveTime(ListUtils.formatTime(trainOffer2.heureArrivee));
			result.setDuration(ListUtils.durationBetween(trainOffer2.heureDepart, trainOffer2.heureArrivee).toString());
			
			result.setPrice((int) trainOffer2.prix);
			
			String observation = trainOffer2.observation;
			// Defaults to empty before the parse, so a parse failure still leaves "" and the
			// detail row stays hidden.
			result.setCorrespondance("");
			
			try
			{
				if(!ListUtils.isEmpty(observation))
				{
					String[] stops = observation.split("\\+");
					String correspondance = "";
					
					for(int i=0; i<stops.length; i++)
					{
						String[] split = stops[i].split("(\\sa\\s)|(\\sA\\s)|(\\s\u00e0\\s)|(\\s\u00c3\\s)");
						// The last piece after the separator is taken; a part with no separator is
						// kept whole.
						correspondance += split[split.length -1].trim();
						
						if(i<stops.length - 1)
							correspondance += " + ";
					}
					
					result.setCorrespondance(correspondance);
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			
			results.add(result);
		}
		
		return results;
	}
	

	
	/**
	 * Saves the search and a copy of it as a pair of records that point to each other. Each is
	 * first saved without a return link to obtain an id, then both are linked and saved again. For
	 * example, ids 7 and 8 give query1 a return id of 8 and query2 a return id of 7. Every trip
	 * observer receives both ids, outbound first. Results are inserted only for an id other than
	 * -1 and a non-empty list.
	 */
	protected void updateTripTimes(List<Itinerary> departs, List<Itinerary> returns, SearchQuery search)
	{
		SearchQuery query1 = search;
		SearchQuery query2 = search.copy();
		
		long requestID1 = SearchRepository.saveSearchNoReturn(getDatabase(), query1);
		long requestID2 = SearchRepository.saveSearchNoReturn(getDatabase(), query2);
		
		// Linking can only happen after both ids exist, which is why each record is saved twice.
		query1.setReturnRequestId(requestID2);
		query2.setReturnRequestId(requestID1);
		
		SearchRepository.saveSearch(getDatabase(), query1);
		SearchRepository.saveSearch(getDatabase(), query2);
		
		for (IdListener requestIDListener : tripObservers)
		{
			requestIDListener.onIdSelected(requestID1);
			requestIDListener.onIdSelected(requestID2);
		}
		
		// Departures are stored under the first id and returns under the second, matching the pair
		// created above.
		if(requestID1 != -1L && !ListUtils.isEmpty(departs))
		{
			SearchRepository.insertResults(getDatabase(), departs, requestID1);
		}
		
		if(requestID2 != -1L && !ListUtils.isEmpty(returns))
		{
			SearchRepository.insertResults(getDatabase(), returns, requestID2);
		}
	}
	
	
	/**
	 * The open detail dialog is closed because the lists it came from are about to be replaced.
	 */
	protected void showLoading()
	{
		
		if (detailDialog != null)
			detailDialog.dismiss();

		listView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}
	
	

	/**
	 * Switches between the outbound and return legs by making the paired search the current one.
	 * It does nothing unless results are shown and the pair exists. The message sent has arg1 0,
	 * so the handler only re-picks displayedResults and does not save again; the title swaps
	 * because appState changed.
	 */
	public void toggleDirection()
	{
		SearchQuery newQuery = SearchRepository.findSearch(getDatabase(), appState.getReturnRequestId());
		
		if(!ListUtils.isEmpty(displayedResults) && newQuery != null)
		{
			outbound = !outbound;
			this.appState = newQuery;
			// What 1 with arg1 0 makes the handler display the other list without calling
			// updateTripTimes.
			handler.sendMessage(handler.obtainMessage(1, 0, 0));
		}	
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View createView = createView(inflater);
		Log.d("Wissal Results", "Database : "+ getDatabase());
		return createView;
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		// Broadcasts sent while the fragment is paused are not received, since the receiver is
		// only registered between onResume and onPause.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
	}
	
}
