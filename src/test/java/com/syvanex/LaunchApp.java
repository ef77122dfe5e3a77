/*
 * Runs the app's whole path once and prints what would be on screen. MainActivity routes to the
 * tour or to search; the tour is passed by jumping to its last page and accepting, and
 * SearchActivity then gets a search intent for the query system property. Robolectric only records
 * started activities, so each hop reads the next started intent and passes it to the next
 * buildActivity. The run waits for either a toast or a filled grid, then prints the toast or one
 * line per product.
 */
package com.syvanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.syvanex.model.Product;
import com.syvanex.pricemash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app the way its launcher does, with Robolectric as the Android host and the
 * stand-in server from stubs/ behind the JVM's HTTP proxy. It is not part of the test run:
 * mvn -q test -Dtest=LaunchApp -Dquery=phone
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The server must be running before the search intent below sends its request.
        TestSupport.startServer();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("on screen: " + next.getComponent().getShortClassName());
        // When MainActivity routed to the tour, the tour is walked through to obtain the intent
        // that opens search.
        if (next.getComponent().getClassName().equals(UserTourActivity.class.getName())) {
            UserTourActivity tour = Robolectric.buildActivity(UserTourActivity.class, next).setup().get();
            ViewPager pager = (ViewPager) tour.findViewById(R.id.pager);
            // Jumps straight to the last page, count - 1, which holds acceptBtn, as
            // LaunchAndTourTest shows for page 5 of 6.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            ShadowLooper.idleMainLooper();
            tour.findViewById(R.id.acceptBtn).performClick();
            next = shadowOf(tour).getNextStartedActivity();
            System.out.println("on screen: " + next.getComponent().getShortClassName());
        }
        // The intent asked for by the previous activity is passed on, so SearchActivity starts as
        // it would after that hop.
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, next).setup();
        // Falls back to phone when -Dquery is not given.
        String query = System.getProperty("query", "phone");
        System.out.println("searching: " + query);
        // Delivered as a new intent to the running activity rather than by rebuilding it.
        search.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        // Ends on either outcome: a toast means no network or no products, and a grid with an
        // adapter means the first page arrived. && binds tighter than ||, so the two grid checks
        // together form the second alternative.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                || search.get().findViewById(R.id.productsView) != null
                && ((GridView) search.get().findViewById(R.id.productsView)).getAdapter() != null);
        System.out.println("on screen: " + search.get().getSupportFragmentManager()
                .findFragmentById(R.id.mainFragment).getClass().getSimpleName());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        GridView grid = (GridView) search.get().findViewById(R.id.productsView);
        // Stops one short of getCount to skip the trailing more_products cell, whose item is null.
        for (int i = 0; i < grid.getAdapter().getCount() - 1; i++) {
            Product product = (Product) grid.getAdapter().getItem(i);
            System.out.println(product.getName() + " | " + product.getPrice() + " | " + product.getSite());
        }
    }
}
