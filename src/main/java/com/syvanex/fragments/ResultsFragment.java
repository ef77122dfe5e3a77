/*
 * Shows product search results in a grid and fetches them page by page from a REST endpoint.
 * onViewCreated reads the query from the fragment arguments, records it in the recent-searches
 * preference and, unless an adapter already exists, calls getProducts, which starts a
 * RestRequestTask whose result goes to resultHandler. The public static accessors give code
 * outside the instance read and write access to the grid, adapter, product list, header progress
 * and page counter by fragment reference. onCreateView has to run before getProducts, since it
 * creates the header progress view and sets the shared activity.
 */
package com.syvanex.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import com.syvanex.SearchActivity;
import com.syvanex.adapters.ProductAdapter;
import com.syvanex.model.OutboundRequest;
import com.syvanex.model.Product;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;
import com.syvanex.util.RestRequestTask;
import com.syvanex.util.ToastCreater;

import java.util.List;

import unnamed.NavigationCallback;
import unnamed.ResultsHandler;

public class ResultsFragment extends Fragment {

    private GridView productsView;
    private RelativeLayout rootLayout;
    private LinearLayout headerProgress;
    private List<Product> products;
    /**
     * Set to this in onCreateView and returned by getSelf.
     */
    private ResultsFragment self;
    private ProductAdapter productAdapter;
    /**
     * This is static and shared across instances; it is set in newInstance and again in
     * onCreateView from the activity the fragment is attached to.
     */
    private static SearchActivity activity;
    private SpinnerAdapter spinnerAdapter;
    private ActionBar.OnNavigationListener navigationListener;
    private String query;
    RestRequestTask requestTask;
    /**
     * Next page to request; starts at 1, which getProducts treats as a first load.
     */
    private int page = 1;
    private final String tag = "com.syvanex.ResultsFragment";

    public static LinearLayout getHeaderProgress(ResultsFragment fragment) {
        return fragment.headerProgress;
    }

    public static ProductAdapter setProductAdapter(ResultsFragment fragment, ProductAdapter adapter) {
        fragment.productAdapter = adapter;
        return adapter;
    }

    public static List<Product> setProducts(ResultsFragment fragment, List<Product> list) {
        fragment.products = list;
        return list;
    }

    public static ProductAdapter getProductAdapter(ResultsFragment fragment) {
        return fragment.productAdapter;
    }

    public static List<Product> getProductList(ResultsFragment fragment) {
        return fragment.products;
    }

    public static ResultsFragment getSelf(ResultsFragment fragment) {
        return fragment.self;
    }

    public static GridView getProductsView(ResultsFragment fragment) {
        return fragment.productsView;
    }

    /**
     * Post-increment: with page at 1 this returns 1 and leaves 2, so the following getProducts
     * requests page 2 and shows the activity progress indicator instead of the header.
     */
    public static int nextPage(ResultsFragment fragment) {
        return fragment.page++;
    }

    public static SearchActivity getSearchActivity() {
        return activity;
    }

    /**
     * Built with this fragment, so results from each RestRequestTask are delivered through it.
     */
    private Handler resultHandler = new ResultsHandler(this);

    public static final ResultsFragment newInstance(SearchActivity parentActivity) {
        ResultsFragment instance = new ResultsFragment();
        activity = parentActivity;
        return instance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Helper.unLockScreenRotation(activity);
        if (getArguments() != null) {
            query = getArguments().getString("com.syvanex.search_bundle_key");
            saveRecentQuery(query);
            // A non-null adapter means results were already loaded for this instance, so the grid
            // is rebound instead of fetching again.
            if (productAdapter == null)
                getProducts(query);
            else
                productsView.setAdapter(productAdapter);
        } else {
            Log.e(tag, "The user arguments are not set for the fragment");
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        SearchView searchView = null;

        MenuItem searchItem = menu
                .findItem(R.id.search);

        // Collapses an expanded search action view and clears focus so the search box is not left
        // open over the results.
        if (searchItem.isActionViewExpanded()) {
            searchItem.collapseActionView();
        }
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.clearFocus();
        } else {
            Log.e(tag, "searchView is null");
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        self = this;
        activity = (SearchActivity) getActivity();

        rootLayout = (RelativeLayout) inflater.inflate(
                R.layout.results_fragment, container, false);
        headerProgress = (LinearLayout) rootLayout.findViewById(R.id.linlaHeaderProgress);

        // Hidden until getProducts shows it for the first page.
        headerProgress.setVisibility(View.GONE);

        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        activity.getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

        productsView = (GridView) rootLayout.findViewById(R.id.productsView);

        spinnerAdapter = new com.syvanex.adapters.SpinnerAdapter(
                activity
                        .getApplicationContext(), R.layout.spinner_element, null);

        // Spinner selections in the action bar's list navigation go to NavigationCallback, built
        // with this fragment.
        navigationListener = new NavigationCallback(this);

        activity.getSupportActionBar().setListNavigationCallbacks(spinnerAdapter,
                navigationListener);

        return rootLayout;

    }

    // Moves the query to the end of the stored recent list, dropping the oldest entry when full
    private void saveRecentQuery(String query) {
        if (activity != null) {
            SharedPreferences prefs = activity.getPreferences
                    (Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Recent queries are stored as one string and converted to a list by Helper; when the
            // conversion yields null, the method returns without writing anything.
            List<String> recentList = Helper.getQueriesFromString(prefs.getString("com.syvanex.RecentFragment.RECENT_KEY", null));

            if ((recentList != null && recentList.contains(query)) && (!query.isEmpty())) {
                recentList.remove(query);
                recentList.add(query);
            }
            else if (recentList == null) {
                return;
            }
            else if (recentList.size() > 20) {
                recentList.remove(0);
                recentList.add(query);
            } else {
                recentList.add(query);
            }
            editor.putString("com.syvanex.RecentFragment.RECENT_KEY",
                    Helper.getStringFromQueries(recentList));
            // commit writes synchronously and its boolean result is ignored.
            editor.commit();
        }
    }

    public void getProducts(String searchQuery) {
        // If the network is down the user sees a toast and no request is made.
        if (checkNetwork()) {

            // Later pages use the activity's indeterminate progress indicator; the first page uses
            // the header progress inside the layout.
            if (page > 1)
                activity.setProgressBarIndeterminateVisibility(true);

            if (page <= 1) {
                showHeaderProgress();
            }

            // A null argument falls back to the query read from the fragment arguments.
            if (searchQuery == null)
                searchQuery = query;

            OutboundRequest request = new OutboundRequest();
            request.setHost("products-api.example:8080");
            request.setPath("CompareNBuy/products");
            request.addParameter("q", searchQuery);
            request.addParameter("page", Integer.toString(page));

            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queuing on the serial default executor.
            requestTask = (RestRequestTask) new RestRequestTask(
                    resultHandler)
                    .executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR, request);

        }
    }

    private void showHeaderProgress() {
        headerProgress.setVisibility(LinearLayout.VISIBLE);
    }


    private boolean checkNetwork() {
        if (!Helper.isNetworkAvailable((ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE))) {
            ToastCreater.showToast(activity.getApplicationContext(),
                    "Network Unavailable", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

}
