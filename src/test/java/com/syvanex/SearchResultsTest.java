/*
 * Robolectric tests of the search flow against the local server that TestSupport starts:
 * searching, paging, sorting, site filtering, the product popover, the recent list and its limit,
 * rotation, and the no-result and no-network toasts. Each test starts from a freshly set-up
 * SearchActivity held by its controller and sends searches as new ACTION_SEARCH intents, the way a
 * running activity gets them. Responses arrive asynchronously, so TestSupport.waitFor polls a
 * condition instead of idling the looper once. The helpers read the grid through its adapter and
 * stop before the last cell, which is the load-more cell.
 */
package com.syvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.fragments.RecentFragment;
import com.syvanex.fragments.ResultsFragment;
import com.syvanex.fragments.SearchFragment;
import com.syvanex.model.Product;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    /**
     * Kept so tests can send new intents and recreate the activity; activity must be fetched again
     * after every recreate.
     */
    private ActivityController<SearchActivity> controller;
    private SearchActivity activity;

    @Before
    public void startApp() throws Exception {
        TestSupport.startServer();
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        activity = controller.get();
    }

    private GridView search(String query) throws InterruptedException {
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        // The grid's adapter is set only when the first page is handled, so waiting on it means
        // products have arrived.
        TestSupport.waitFor(() -> grid() != null && grid().getAdapter() != null);
        return grid();
    }

    private GridView grid() {
        // Looked up anew on each call, since recreating and fragment changes replace the view.
        return (GridView) activity.findViewById(R.id.productsView);
    }

    /** Each product cell's name, price and site, in grid order; the last cell is more_products. */
    static List<String> cells(GridView grid) {
        ListAdapter adapter = grid.getAdapter();
        List<String> cells = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            View cell = adapter.getView(i, null, grid);
            cells.add(((TextView) cell.findViewById(R.id.productName)).getText() + " | "
                    + ((TextView) cell.findViewById(R.id.productPrice)).getText());
        }
        return cells;
    }

    /**
     * Reads Product items instead of views, so site order can be compared without binding cells.
     */
    static List<String> sites(GridView grid) {
        List<String> sites = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount() - 1; i++) {
            sites.add(((Product) grid.getAdapter().getItem(i)).getSite());
        }
        return sites;
    }

    /**
     * Draws the drawable onto a 120 by 120 bitmap and returns the middle pixel, so a loaded image
     * can be told apart from the placeholder by colour.
     */
    static int centre(android.graphics.drawable.Drawable drawable) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(120, 120, android.graphics.Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 120, 120);
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(60, 60);
    }

    @Test
    public void searchShowsTheMatchingProductsWithSiteImagesAndSavesTheQuery() throws Exception {
        GridView grid = search("led tv");

        assertEquals(Arrays.asList(
                "Sony Bravia 43 inch LED TV | Rs.38,990",
                "LG 32 inch HD LED TV | Rs.13,490",
                "Samsung 80 cm Smart LED TV | Rs.16,490"), cells(grid));
        View first = grid.getAdapter().getView(0, null, grid);
        BitmapDrawable site = (BitmapDrawable) ((android.widget.ImageView) first.findViewById(R.id.siteImage)).getDrawable();
        // The very Bitmap held in the static cache under the first product's site key, so cells
        // share one decoded image rather than decoding their own.
        assertSame(ProductAdapter.getSiteImages().get("FlipkartResponse"), site.getBitmap());
        // Three products plus the more cell.
        assertEquals(3 + 1, grid.getAdapter().getCount());
        // The query is saved to the recent list as the only entry.
        assertEquals(Arrays.asList("led tv"), Helper.getQueriesFromString(activity.getPreferences(Context.MODE_PRIVATE)
                .getString("com.syvanex.RecentFragment.RECENT_KEY", null)));
    }

    @Test
    public void aSearchIntentThatStartsTheActivityShowsItsResults() throws Exception {
        // Here the search intent starts the activity instead of arriving as a new intent.
        activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "led tv")).setup().get();
        TestSupport.waitFor(() -> grid() != null && grid().getAdapter() != null);
        assertEquals(3, cells(grid()).size());
    }

    @Test
    public void rotationKeepsTheRecentListAndItsResultsOnTheNewActivity() throws Exception {
        // Written before the recreate so that the recreated activity's recent list has one query
        // to show.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putString("com.syvanex.RecentFragment.RECENT_KEY",
                Helper.getStringFromQueries(Arrays.asList("led tv"))).commit();
        activity = controller.recreate().get();
        activity.findViewById(R.id.pricemashImage).performClick();
        assertTrue(SearchActivity.getSearchMenuItem(activity).isActionViewExpanded());
        ListView left = (ListView) activity.findViewById(R.id.left_drawer);
        // Row 1 of the left drawer is Recent.
        left.performItemClick(left.getAdapter().getView(1, null, left), 1, 1);
        ShadowLooper.idleMainLooper();
        // Recreating while the recent list is shown checks that the fragment and its list survive
        // rotation.
        activity = controller.recreate().get();
        ListView recent = ((RecentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment)).getListView();
        // Clicking the saved query runs it again.
        recent.getAdapter().getView(0, null, recent).performClick();
        TestSupport.waitFor(() -> grid() != null && grid().getAdapter() != null);

        activity = controller.recreate().get();
        // After another recreate the results fragment still shows its three products, and the
        // action bar keeps list navigation for the sort orders.
        assertEquals(3, cells(grid()).size());
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, activity.getSupportActionBar().getNavigationMode());
    }

    @Test
    public void theMoreCellAppendsTheNextPage() throws Exception {
        GridView grid = search("phone");
        List<String> firstPage = cells(grid);
        // Page one of phone holds six products.
        assertEquals(6, firstPage.size());

        // With six products, position 6 is the more cell.
        grid.getAdapter().getView(6, null, grid).performClick();
        // Twelve products plus the more cell: the second page added six more.
        TestSupport.waitFor(() -> grid.getAdapter().getCount() == 12 + 1);
        List<String> bothPages = cells(grid);
        // The first page keeps its order at the front after appending.
        assertEquals(firstPage, bothPages.subList(0, 6));
        assertTrue(bothPages.contains("Motorola Moto G54 Phone | Rs.15,999"));
    }

    @Test
    public void sortOrdersReorderTheGrid() throws Exception {
        GridView grid = search("phone");
        // Taken before any sort, to compare against when sort 0 is picked again.
        List<String> siteOrder = sites(grid);
        activity.getSupportActionBar().setSelectedNavigationItem(1);
        ShadowLooper.idleMainLooper();
        // Sort 1 is price low to high: 499-999 parses to 499, the lowest, so it comes first, and
        // Rs.69,900 is last at index 5.
        assertEquals("Phone Back Cover | Rs.499-Rs.999", cells(grid).get(0));
        assertEquals("Apple iPhone 15 Phone | Rs.69,900", cells(grid).get(5));

        activity.getSupportActionBar().setSelectedNavigationItem(2);
        ShadowLooper.idleMainLooper();
        // Sort 2 reverses that, putting Rs.69,900 first.
        assertEquals("Apple iPhone 15 Phone | Rs.69,900", cells(grid).get(0));

        activity.getSupportActionBar().setSelectedNavigationItem(0);
        ShadowLooper.idleMainLooper();
        // Sort 0 follows the first-seen site order the adapter records, so the grid returns to the
        // order in which sites arrived.
        assertEquals(siteOrder, sites(grid));
    }

    @Test
    public void uncheckingASiteHidesExactlyItsProductsAndCheckingBringsThemBack() throws Exception {
        GridView grid = search("phone");
        List<String> all = cells(grid);
        // The filter button opens the right drawer, and settle lets its slide finish.
        activity.findViewById(R.id.filter_settings).performClick();
        HomeAndDrawersTest.settle((android.support.v4.widget.DrawerLayout) activity.findViewById(R.id.drawer_layout));
        android.widget.ListView right = (android.widget.ListView) activity.findViewById(R.id.right_drawer);
        assertTrue(((android.support.v4.widget.DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(right));

        // Amazon is the second site
        View amazonBox = right.getAdapter().getView(1, null, right).findViewById(R.id.on_off_switch);
        // The switch's listener refilters as soon as it fires, so the grid can be read with no
        // wait.
        amazonBox.performClick();
        // Expected: every cell minus that site's two products, the rest kept in order.
        List<String> withoutAmazon = new ArrayList<String>(all);
        withoutAmazon.remove("Redmi 13C Phone | Rs.8,999");
        withoutAmazon.remove("Apple iPhone 15 Phone | Rs.69,900");
        assertEquals(withoutAmazon, cells(grid));

        amazonBox.performClick();
        // Checking the box again restores exactly the original cells and order.
        assertEquals(all, cells(grid));
    }

    @Test
    public void tappingAProductShowsThePopoverWhoseButtonsVisitAndGoBack() throws Exception {
        GridView grid = search("led tv");
        // Position 1 is the second product.
        grid.getAdapter().getView(1, null, grid).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("LG 32 inch HD LED TV", ((TextView) dialog.findViewById(R.id.productName)).getText().toString());
        assertEquals("Rs.13,490", ((TextView) dialog.findViewById(R.id.productPrice)).getText().toString());
        // While the popover shows, the orientation is locked to a set value.
        assertTrue(activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        android.widget.ImageView picture = (android.widget.ImageView) dialog.findViewById(R.id.productImage);
        // The stand-in's tv.png: a dark screen where the placeholder is light grey
        TestSupport.waitFor(() -> centre(picture.getDrawable()) == 0xFF263238);

        dialog.findViewById(R.id.productExpandedVisitSite).performClick();
        // Visit starts an ACTION_VIEW intent for the product's link.
        Intent visit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("http://www.infibeam.com/lg-32-hd", visit.getDataString());

        dialog.findViewById(R.id.productExpandedBack).performClick();
        ShadowLooper.idleMainLooper();
        // Back dismisses the popover and gives the orientation back to the system.
        assertFalse(dialog.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void recentRowListsPastQueriesNewestFirstAndSearchesOneAgainThenHomeRowGoesHome() throws Exception {
        search("led tv");
        // Two searches, stored oldest first.
        search("phone");
        ListView left = (ListView) activity.findViewById(R.id.left_drawer);
        left.performItemClick(left.getAdapter().getView(1, null, left), 1, 1);
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
        assertTrue(shown instanceof RecentFragment);
        ListView recent = ((RecentFragment) shown).getListView();
        // Newest first: phone, the later search, is row 0.
        assertEquals(2, recent.getAdapter().getCount());
        assertEquals("phone", recent.getAdapter().getItem(0));
        assertEquals("led tv", recent.getAdapter().getItem(1));

        // Row 1 is led tv, and running it again gives its three products.
        recent.getAdapter().getView(1, null, recent).performClick();
        TestSupport.waitFor(() -> grid() != null && grid().getAdapter() != null);
        assertEquals(3, cells(grid()).size());

        // Row 0, Home, brings back the search fragment.
        left.performItemClick(left.getAdapter().getView(0, null, left), 0, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof SearchFragment);
    }

    @Test
    public void recentListMovesARepeatedQueryToTheEndAndDropsTheOldestPastTwenty() {
        // Without a network no request is sent, but each query is saved all the same
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // q1 to q25, then q10 again. The result has 21 entries: q5 to q9 (5), q11 to q25 (15),
        // then q10 (1). So the oldest entries past the limit are gone and the repeated query is
        // moved to the end, not duplicated.
        for (int i = 1; i <= 25; i++) {
            controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "q" + i));
            ShadowLooper.idleMainLooper();
        }
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "q10"));
        ShadowLooper.idleMainLooper();

        List<String> saved = Helper.getQueriesFromString(activity.getPreferences(Context.MODE_PRIVATE)
                .getString("com.syvanex.RecentFragment.RECENT_KEY", null));
        assertEquals(21, saved.size());
        assertEquals("q5", saved.get(0));
        assertEquals("q25", saved.get(19));
        assertEquals("q10", saved.get(20));
        // indexOf equal to lastIndexOf proves q10 is stored once.
        assertEquals(saved.indexOf("q10"), saved.lastIndexOf("q10"));
    }

    @Test
    public void noNetworkOrNoMatchGivesAToastAndSortingWithoutResultsDoesNothing() throws Exception {
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "no such thing"));
        TestSupport.waitFor(() -> "No products found".equals(ShadowToast.getTextOfLatestToast()));
        // A query the server matches with nothing gives the toast, and no adapter is ever set on
        // the grid.
        assertEquals(null, grid().getAdapter());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network the search is not sent, and only the toast appears.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "phone"));
        ShadowLooper.idleMainLooper();
        assertEquals("Network Unavailable", ShadowToast.getTextOfLatestToast());
        ResultsFragment results = (ResultsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
        assertEquals(null, ResultsFragment.getProductAdapter(results));
        // No adapter exists, so choosing a sort order returns early and the product list stays
        // null.
        activity.getSupportActionBar().setSelectedNavigationItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(null, ResultsFragment.getProductList(results));
    }
}
