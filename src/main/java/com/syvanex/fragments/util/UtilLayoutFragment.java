/*
 * Shows a fixed layout resource as a fragment and lets its creator run setup code on the inflated
 * view through a callback. The factory methods put the layout id and callback in fields.
 * onCreateView inflates that id and passes the view to the callback. onSaveInstanceState writes
 * the id to the bundle so that a fragment the system rebuilds can inflate the same layout again.
 */
package com.syvanex.fragments.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UtilLayoutFragment extends Fragment {

    /**
     * Boxed so that null can mean no layout: it is null until a factory sets it or the saved
     * bundle restores it, and while it is null onCreateView returns no view.
     */
    private Integer layoutResId;
    /**
     * Kept only in memory and never saved, so after the system recreates the fragment it is null
     * and no callback runs.
     */
    private Callback callback;

    public static UtilLayoutFragment newInstance(int layoutResId) {
        return UtilLayoutFragment.newInstance(layoutResId, null);
    }

    public static UtilLayoutFragment newInstance(int layoutResId, Callback callback) {
        UtilLayoutFragment layoutFragment = new UtilLayoutFragment();
        layoutFragment.layoutResId = layoutResId;
        layoutFragment.callback = callback;
        return layoutFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Try and extract the layout id from the saved instance state if possible, might happen
        // something like configuration change.
        if(savedInstanceState != null && savedInstanceState.containsKey("LayoutFragment:ResourceId")) {
            layoutResId = savedInstanceState.getInt("LayoutFragment:ResourceId");
        }

        // Build the view and call the callback.
        View view = null;
        if(layoutResId != null) {
            view = inflater.inflate(layoutResId, null);
            if(view != null && callback != null) {
                callback.onCreateView(view);
            }
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null && layoutResId != null) {
            outState.putInt("LayoutFragment:ResourceId", layoutResId);
        }
    }

    public interface Callback {
        public void onCreateView(View view);
    }

}
