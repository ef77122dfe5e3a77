/*
 * Shows the recent-searches list: onCreateView inflates a ListView as the whole view and backs it
 * with a RecentAdapter built from the attached SearchActivity, while onResume restores standard
 * action-bar navigation.
 */
package com.syvanex.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syvanex.SearchActivity;
import com.syvanex.adapters.RecentAdapter;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;

public class RecentFragment extends ListFragment {
	
	/**
	 * The activity is static, so the last newInstance call sets it for every instance; onCreateView
	 * sets it again from the activity the fragment is attached to.
	 */
	private static SearchActivity activity;
	private ListView listView;

	@Override
	public View onCreateView (LayoutInflater inflater, 
							  ViewGroup container, 
							  Bundle savedInstanceState){
		
		activity = (SearchActivity) getActivity();
		// Lets the screen rotate again, since SearchFragment locks rotation while it is shown.
		Helper.unLockScreenRotation(activity);
		listView = (ListView) inflater.inflate (
				R.layout.recent_view, 
				container, 
				false);
		// The adapter receives both the application context and the activity itself.
		listView.setAdapter(new RecentAdapter(
				activity.getApplicationContext(),
				R.layout.recent_list_item,
				activity));
		 activity.getSupportActionBar()
		   .setDisplayHomeAsUpEnabled(true);
		
		return listView;
	}
	
	
	@Override
	public void onViewCreated (View view, 
							   Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		
	}

	public static RecentFragment newInstance(
			SearchActivity parentActivity){
		RecentFragment fragment = new RecentFragment();
		activity = parentActivity;
		return fragment;
	}
	
	@Override
	public void onResume() {
		ActionBar actionBar = activity.getSupportActionBar();
		// Switches away from the list navigation that ResultsFragment installs and hides the
		// title, before the superclass call.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(false);
		super.onResume();
	}

}
