/*
 * Shows the search screen, locking screen rotation while it is up and keeping the fragment
 * instance across configuration changes. Its SearchActivity reference is the shared static field,
 * set by newInstance through setParentActivity and again in onCreateView; onViewCreated then
 * enables the up button and calls the activity's setListenerOnImage.
 */
package com.syvanex.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvanex.SearchActivity;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;

public class SearchFragment extends Fragment {

    /**
     * This is static and shared, so the last instance created or shown decides which activity
     * every SearchFragment uses.
     */
    private static SearchActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Retaining the instance means the fragment object survives activity recreation, so only
        // its view is rebuilt.
        setRetainInstance(true);
        activity = (SearchActivity) getActivity();
        // Rotation stays locked until ResultsFragment or RecentFragment unlocks it in their own
        // view setup.
        Helper.lockScreenRotation(activity);
        return inflater.inflate(R.layout.search_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        activity.setListenerOnImage();
    }

    public static SearchFragment newInstance(
            SearchActivity parentActivity) {

        SearchFragment instance = new SearchFragment();
        instance.setParentActivity(parentActivity);
        return instance;
    }

    @Override
    public void onResume() {
        ActionBar actionBar = activity.getSupportActionBar();
        // Resets navigation from the list mode ResultsFragment sets and hides the action bar
        // title.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(false);
        super.onResume();
    }

    public void setParentActivity(SearchActivity parentActivity) {
        activity = parentActivity;
    }

}
