/*
 * Shows the first-run tour as a full-screen pager of pages from TourPagerAdapter, with a
 * CirclePageIndicator bound to the pager. The window stays on while the tour is open, and its
 * features are requested before the layout is set. Page changes reach PageChangeListener through
 * the indicator, which ViewPagerIndicator makes the pager's own listener before forwarding to the
 * one set on it.
 */
package com.syvanex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Window;
import android.view.WindowManager;

import com.syvanex.pricemash.R;
import com.viewpagerindicator.CirclePageIndicator;

import unnamed.PageChangeListener;
import unnamed.TourPagerAdapter;

public class UserTourActivity extends FragmentActivity {

    private ViewPager pager;
    private TourPagerAdapter pagerAdapter;
    private final OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Window features must be requested before setContentView, which comes later in this
        // method.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(pagerAdapter==null){
            pagerAdapter=new TourPagerAdapter(this,getSupportFragmentManager());
        }

        if (pagerAdapter != null) {
            setContentView(R.layout.tutorial);
            pager=(ViewPager)findViewById(R.id.pager);
            pager.setAdapter(pagerAdapter);
            CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.indicator);
            indicator.setViewPager(pager);
            indicator.setStrokeColor(getResources().getColor(R.color.black));
            indicator.setFillColor(getResources().getColor(R.color.black));
            // The listener is set on the indicator, not the pager, because setViewPager has made
            // the indicator the pager's listener.
            indicator.setOnPageChangeListener(pageChangeListener);
        }
    }
}
