/*
 * Robolectric tests of SearchActivity's start screen and its two drawers: the home image toggling
 * the search action view, the network check that replaces the home fragment with a toast, and the
 * left drawer's rows and how opening it closes the right drawer. Each test builds a fresh activity
 * with setup, which runs create, start and resume, and drives the main looper by hand so that
 * posted work runs before the asserts. settle is shared with SearchResultsTest to let a drawer
 * slide finish.
 */
package com.syvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.widget.ListView;

import com.syvanex.fragments.SearchFragment;
import com.syvanex.pricemash.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeAndDrawersTest {

    @Test
    public void homeImageExpandsTheSearchViewAndLosingFocusCollapsesIt() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Runs the work posted during setup before the fragment manager is queried.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof SearchFragment);
        SupportMenuItem search = SearchActivity.getSearchMenuItem(activity);
        assertFalse(search.isActionViewExpanded());

        // Clicking the home image must expand the search item's action view.
        activity.findViewById(R.id.pricemashImage).performClick();
        assertTrue(search.isActionViewExpanded());

        SearchView searchView = (SearchView) search.getActionView();
        searchView.setQuery("tv", false);
        android.view.View text = searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // Taking focus and then losing it collapses the view, and the typed query is cleared, as
        // the empty string assert checks.
        text.requestFocus();
        text.clearFocus();
        assertFalse(search.isActionViewExpanded());
        assertEquals("", searchView.getQuery().toString());
    }

    @Test
    public void withoutNetworkItToastsAndShowsNoHome() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; it is set before the activity is built
        // because the asserts expect the check to have run by the end of setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("Network Unavailable", ShadowToast.getTextOfLatestToast());
        // With no network, no main fragment is added at all.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment));
    }

    @Test
    public void openingTheLeftDrawerClosesTheRightOne() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        DrawerLayout drawers = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        ListView left = (ListView) activity.findViewById(R.id.left_drawer);
        ListView right = (ListView) activity.findViewById(R.id.right_drawer);
        // Rows are bound through the adapter with no convertView, so each is newly inflated; row 0
        // must read Home and row 1 Recent, each with an icon.
        for (int row = 0; row < 2; row++) {
            android.view.View item = left.getAdapter().getView(row, null, left);
            assertEquals(row == 0 ? "Home" : "Recent",
                    ((android.widget.TextView) item.findViewById(R.id.titleLeftNav)).getText().toString());
            assertTrue(((android.widget.ImageView) item.findViewById(R.id.iconLeftNav)).getDrawable() != null);
        }
        // Opened without animation, so a single looper pass is enough before the check.
        drawers.openDrawer(right, false);
        ShadowLooper.idleMainLooper();
        assertTrue(drawers.isDrawerOpen(right));

        drawers.openDrawer(left, false);
        // settle lets any slide started in reaction to this open finish before both drawers are
        // checked.
        settle(drawers);
        assertTrue(drawers.isDrawerOpen(left));
        assertFalse(drawers.isDrawerOpen(right));
    }

    /** A drawer's slide ends: a frame after the slide's time. */
    static void settle(DrawerLayout drawers) {
        // Moves the main looper's clock on by one second, longer than a drawer slide, and runs
        // every task due in that time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Steps the drawer's scroller so the sliding child lands at its final position after the
        // clock jump.
        drawers.computeScroll();
        // Runs whatever computeScroll posted.
        ShadowLooper.idleMainLooper();
    }
}
