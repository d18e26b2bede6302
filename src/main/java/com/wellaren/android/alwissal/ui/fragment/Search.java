/*
 * Builds the search form: departure and arrival station fields, day, time, passenger counts,
 * class, and a collapsible "more" section, with the last choices restored from Preferences. The
 * two fields are cross-wired: the departure field's listeners receive the arrival adapter, and the
 * arrival field's listeners receive the departure adapter. Each field's choice is therefore passed
 * to the other field's list as its selected station. The search button is enabled only while both
 * departureStation and arrivalStation are non-null, and updateSearchButton is called from every
 * listener that changes them.
 */
package com.wellaren.android.alwissal.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.model.Station;
import com.wellaren.android.alwissal.search.StationIndex;
import com.wellaren.android.alwissal.ui.BaseFragment;
import com.wellaren.android.alwissal.ui.adapter.StationAdapter;
import com.wellaren.android.alwissal.ui.view.AddPersonView;
import com.wellaren.android.alwissal.ui.view.AutoComplete;
import com.wellaren.android.alwissal.ui.view.DayPicker;
import com.wellaren.android.alwissal.ui.view.SmartPlaceDiscovery;
import com.wellaren.android.alwissal.ui.view.Switcher;
import com.wellaren.android.alwissal.util.ListUtils;
import com.wellaren.android.alwissal.util.Preferences;

public class Search extends BaseFragment
{
	
	protected int selectedHour;
	
	// Search Query
	Station departureStation;
	/**
	 * Null until an arrival is chosen or restored; together with departureStation it decides
	 * whether the button is enabled.
	 */
	Station arrivalStation;
	DayPicker dayPicker;
	
	// VIEWS
	private Button searchButton;
	/**
	 * Starts from the "CHOSEN_MORE" preference and is handed, through this fragment, to
	 * MoreToggleListener.
	 */
	boolean moreExpanded;
	AddPersonView adultsView ;
	AddPersonView childrenView;
	
	Switcher classSwitcher;
	Spinner timeSpinner;
	
	ImageView moreButton;
	
	
	private View createView(LayoutInflater inflater)
	{
		View view = inflater.inflate(R.layout.activity_search, null);
		
		
		AutoComplete departsTxt = (AutoComplete) view.findViewById(R.id.autoComplete1);
		// Both fields list the same station array, each through its own adapter so each can hold a
		// different selected station.
		StationAdapter departureAdapter = new StationAdapter(getActivity(), StationIndex.stations);
		
		AutoComplete arrivesTxt = (AutoComplete) view.findViewById(R.id.autoComplete2);
		StationAdapter arrivalAdapter = new StationAdapter(getActivity(), StationIndex.stations);
		
		// Restore the last chosen departure when the field is empty
		if(ListUtils.isEmpty(departsTxt.getText().toString()))
		{
			String chosenDep = Preferences.getString(getActivity(), "CHOSEN_D");
			departsTxt.setText(chosenDep);
			// The restored name is matched against StationIndex; the button state below depends on
			// what findByName returns.
			departureStation = StationIndex.findByName(chosenDep);
			
			// The departure is passed to the arrival adapter, the same cross-wiring the listeners
			// use.
			arrivalAdapter.setSelectedStation(departureStation);
			
			// searchButton is still null at this point, so this call does nothing; the call after
			// the button is found covers it.
			updateSearchButton();
		}
		
		
		departsTxt.setAdapter(departureAdapter);
		// The arrival adapter and arrival field are passed so a departure pick updates that list
		// and moves focus there.
		departsTxt.setOnItemClickListener(new AutoCompleteItemClickListener(this, arrivalAdapter, departsTxt, arrivesTxt));
		departsTxt.setOnClearListener(new AutoCompleteClearListener(this, arrivalAdapter));
		
		// Nearby stations: a pick becomes the departure
		SmartPlaceDiscovery smartPlace = (SmartPlaceDiscovery) view.findViewById(R.id.smartPlace);
		// Gets the same arrival adapter and departure field, so choosing a nearby station acts
		// like a departure pick.
		smartPlace.setOnChooseListener(new SmartPlaceStationListener(this, arrivalAdapter, departsTxt));
		// setup runs after the listener is attached, so any early choice reaches the listener.
		smartPlace.setup();
		
		// Restore the last chosen arrival when the field is empty
		if(ListUtils.isEmpty(arrivesTxt.getText().toString()))
		{
			String chosenArr = Preferences.getString(getActivity(), "CHOSEN_A");
			arrivesTxt.setText(chosenArr);
			arrivalStation = StationIndex.findByName(chosenArr);
			
			// There is no button update here; the call after the button is found takes both
			// restored stations into account.
			departureAdapter.setSelectedStation(arrivalStation);
		}
		
		arrivesTxt.setAdapter(arrivalAdapter);
		// Mirror of the departure wiring: an arrival pick updates the departure field's list.
		arrivesTxt.setOnItemClickListener(new SearchItemClickListener(this, departureAdapter,arrivesTxt ));
		arrivesTxt.setOnClearListener(new SearchClearListener(this, departureAdapter));
		
		// DAy Picker
		dayPicker = (DayPicker) view.findViewById(R.id.dayPicker1);
		
		timeSpinner = (Spinner) view.findViewById(R.id.time);

		adultsView = (AddPersonView) view.findViewById(R.id.adultes);
		childrenView = (AddPersonView) view.findViewById(R.id.children);
		
		classSwitcher = (Switcher) view.findViewById(R.id.classes);

		// Restore the last chosen passengers and class
		adultsView.setSelection(Preferences.getInt(getActivity(), "CHOSEN_ADULTE"));
		childrenView.setSelection(Preferences.getInt(getActivity(), "CHOSEN_CHILDREN"));
		classSwitcher.setSelection(Preferences.getInt(getActivity(), "CHOSEN_CLASSE"));
		
		
		// SpinnerSelectionListener
		SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(this);
		timeSpinner.setOnItemSelectedListener(selectionListener);
		
		
		final View moreLayout = view.findViewById(R.id.more);
		
		// The default of true opens the section the first time, before any preference is saved.
		moreExpanded = Preferences.getBoolean(getActivity(), "CHOSEN_MORE", true);
		moreLayout.setVisibility(moreExpanded ? View.VISIBLE :  View.GONE );
		
		moreButton = (ImageView) view.findViewById(R.id.action_more);
		moreButton.setImageResource(moreExpanded ? R.drawable.ic_action_collapse :  R.drawable.ic_action_expand );
		moreButton.setOnClickListener(new MoreToggleListener(this, moreLayout));
		
		
		searchButton = (Button) view.findViewById(R.id.search);
		// The first call that reaches the button: it is enabled only if both restored stations are
		// non-null.
		updateSearchButton();
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		
		// scrollView
		ScrollView scrollView1 = (ScrollView) view.findViewById(R.id.scrollView1);
		
		// The scroll view takes focus before its children, so the text fields do not take focus on
		// their own.
		scrollView1.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		scrollView1.setFocusable(true);
		scrollView1.setFocusableInTouchMode(true);
		scrollView1.setOnTouchListener(new SearchFocusTouchListener(this));  // Setting on Touch Listener for handling the touch inside ScrollView

		// Sets the tutorial flag on the first creation of the form; after that it stays true.
		if(!Preferences.getBoolean(getActivity(), "SHOWEN_TUTO"))
		{
			Preferences.save(getActivity(), "SHOWEN_TUTO", true);
		}
		
		// The scroll view found in the layout is returned as the fragment's view.
		return scrollView1;
	}
	
	
	
	/**
	 * The null check matters because this can run before the button is found, as during restoring,
	 * and from any listener.
	 */
	final void updateSearchButton()
	{
		if(searchButton != null)
		{
			searchButton.setEnabled(departureStation != null && arrivalStation != null);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View createView = createView(inflater);
		Log.d("Wissal Search", "Database : "+ getDatabase());
		return createView;
	}
	
	
}
