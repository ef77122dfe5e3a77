/*
 * Hosts the app's main screen: a drawer layout with a left drawer (home and recent) and a right
 * drawer of per-site checkboxes around one container, R.id.mainFragment, where displayFragment
 * swaps the HOME, RESULTS and RECENT fragments. Search intents reach handleIntent from onCreate or
 * onNewIntent and show results. The site checkboxes feed a static FilteringService; product
 * adapters register with it and get new lists when filterChanged runs. Listener classes outside
 * this package reach private fields and showDrawerSection through the static accessors, which take
 * the activity as an argument.
 */
package com.syvanex;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.syvanex.Service.FilteringService;
import com.syvanex.adapters.LeftNavDrawerAdapter;
import com.syvanex.adapters.ProductAdapter;
import com.syvanex.adapters.RightNavDrawerAdapter;
import com.syvanex.fragments.RecentFragment;
import com.syvanex.fragments.ResultsFragment;
import com.syvanex.fragments.SearchFragment;
import com.syvanex.model.Product;
import com.syvanex.model.RightNavDrawerItem;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;
import com.syvanex.util.Helper.SITES;
import com.syvanex.util.ToastCreater;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawerToggle;
import unnamed.ImageClickListener;
import unnamed.FilterMenuClickListener;
import unnamed.SearchFocusListener;
import unnamed.LeftDrawerItemClickListener;
import unnamed.RightDrawerItemClickListener;

public class SearchActivity extends ActionBarActivity {

    /**
     * Enum used to stand screen information
     *<br /> There are three available screens:
     * HOME, RESULTS and RECENT
     * */
    public enum PriceCheckEnum {
        /**
         * currentScreen holds one of these; while it is null, this instance has not yet shown a
         * fragment.
         */
        HOME, RESULTS, RECENT
    }

    private final String logTag = "com.syvanex.SearchActivity";
    /**
     * Static, so every instance shares it. Each onCreate replaces it with one built from that
     * instance's drawer items.
     */
    private static FilteringService filteringService;
    private DrawerLayout drawerLayout;
    private ListView leftDrawer, rightDrawer;

    private ActionBarDrawerToggle drawerToggle;
    private SupportMenuItem searchMenuItem;
    private CharSequence title;
    private CharSequence originalTitle;
    private RightNavDrawerAdapter rightAdapter;
    private LeftNavDrawerAdapter leftAdapter;
    private ArrayList<RightNavDrawerItem> navItems;
    /**
     * Cached so that returning home reuses the same SearchFragment instead of creating a new one.
     * It is per instance, so a recreated activity builds its own.
     */
    private Fragment homeFragment;

    /**
     * Last screen committed by displayFragment; it decides whether the next transaction goes on
     * the back stack.
     */
    private PriceCheckEnum currentScreen;




    /*
    Accessor methods used from custom listener classes to access fields of SearchActivity
     */

    public static CharSequence getActivityTitle (SearchActivity activity) {
        return activity.title;
    }

    public static void selectDrawerPosition(SearchActivity activity, int position) {
        // Goes through the private showDrawerSection, so a left drawer click both swaps the
        // fragment and highlights and closes the drawer.
        activity.showDrawerSection(position);
    }

    public static ListView getRightDrawer(SearchActivity activity) {
        return activity.rightDrawer;
    }

    public static DrawerLayout getDrawerLayout(SearchActivity activity) {
        return activity.drawerLayout;
    }

    public static ListView getLeftDrawer (SearchActivity activity) {
        return activity.leftDrawer;
    }

    public static CharSequence getOriginalTitle (SearchActivity activity) {
        return activity.originalTitle;
    }

    public static SupportMenuItem getSearchMenuItem (SearchActivity activity) {
        return activity.searchMenuItem;
    }

    public static FilteringService getFilteringService() {
        // Returns the service built by the most recent onCreate, or null before any SearchActivity
        // has been created.
        return filteringService;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must set this value for creating indeterminate progress bar
        getWindow().requestFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The spinner starts hidden and stays so until other code turns it on.
        setSupportProgressBarIndeterminateVisibility(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both start as the activity label; setTitle later changes only title, so originalTitle
        // keeps the label for restoring.
        title = originalTitle = getTitle();
        drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        rightDrawer = (ListView)findViewById(R.id.right_drawer);
        leftDrawer = (ListView)findViewById(R.id.left_drawer);
        navItems = new ArrayList<RightNavDrawerItem>();
        /*
        Add right navigation drawer items (Sites) dynamically
         */
        // One drawer item per SITES value, all checked at start, so every site is shown until the
        // user unchecks it.
        for (SITES site : SITES.values()) {
            navItems.add(new RightNavDrawerItem(site, Helper.getDrawableIdForSite(site), true));
        }
        rightDrawer.setOnItemClickListener(new RightDrawerItemClickListener(this, null));
        // The service and rightAdapter get the same list instance, so whatever checkbox state
        // those items hold when filterChanged runs is what the filter uses.
        filteringService = new FilteringService(navItems);
        rightAdapter = new RightNavDrawerAdapter(this, navItems);
        rightDrawer.setAdapter(rightAdapter);

        leftAdapter = new LeftNavDrawerAdapter(getApplicationContext(), R.layout.left_nav_item);

        leftDrawer.setAdapter(leftAdapter);
        //Left drawer item click listener
        leftDrawer.setOnItemClickListener(new LeftDrawerItemClickListener(this, null));
        // Registered as the drawer listener so that opening and closing update the home icon.
        // onOptionsItemSelected, onPostCreate and onConfigurationChanged forward to it.
        drawerToggle = new DrawerToggle(this, this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(drawerToggle);
        // This runs before the home check below: a launching search intent sets currentScreen to
        // RESULTS, so the home fragment is then skipped.
        handleIntent(getIntent());
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //Set user tour complete
        SharedPreferences settings = getSharedPreferences("com.priceheck.firstrun", Context.MODE_PRIVATE);
        // The tour is marked done here too, so the next launch goes straight to search even if
        // this screen was reached without MainActivity.
        settings.edit().putBoolean("com.syvanex.firstrun.KEY", false).commit();
        // Without a network the home fragment is not shown, nor when a search intent handled above
        // has already shown results or a retained fragment was restored after a rotation.
        if (checkNetworkConnection() && currentScreen == null
                && getSupportFragmentManager().findFragmentById(R.id.mainFragment) == null) {
            // checkNetworkConnection is evaluated first, so the "Network Unavailable" toast
            // appears even when a search or a restored fragment would have skipped home anyway.
            displayFragment(PriceCheckEnum.HOME, null);
        }


    }


    /**
     * The view is looked up in the activity's current hierarchy, so this works only after a
     * fragment layout containing pricemashImage has been attached.
     */
    public void setListenerOnImage() {
        ImageView image = (ImageView)findViewById(R.id.pricemashImage);
        image.setOnClickListener(new ImageClickListener(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // setIntent makes later getIntent calls return this search intent rather than the one that
        // launched the activity.
        setIntent(intent);
        handleIntent(intent);

    }

    private void handleIntent(Intent intent) {

        // ACTION_SEARCH carries the text in the QUERY extra, while ACTION_VIEW carries it as the
        // data string; both open RESULTS with that text. Any other action, such as a plain launch,
        // is ignored.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            displayFragment(PriceCheckEnum.RESULTS, query);
        }

        else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String data = intent.getDataString();
            Log.d(logTag, "Data in search item clicked is " + data);
            displayFragment(PriceCheckEnum.RESULTS, data);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle is asked first, so a tap on the home icon opens or closes the drawer and is
        // consumed before the default handling.
        return (drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item));
    }


    /*
    Product filtering
     */

    public List<Product> getFilteredProducts(List<Product> products) {
        // Uses the shared service's current site map, so the result reflects the last
        // filterChanged call.
        return filteringService.getFilteredProducts(products);
    }

    public void filterChanged() {
        // Rebuilds the site map from the current checkbox states, then pushes a freshly filtered
        // list to every registered adapter.
        filteringService.filterChangeNotification(navItems);
    }

    public void registerProductAdapter(ProductAdapter adapter) {
        // This class has no way to unregister, so an adapter stays in the service's list for the
        // service's lifetime.
        filteringService.registerListener(adapter);
    }


    /*
    Method that shows the selected drawer section and highlights the item in the drawer
     */

    private void showDrawerSection(int drawerPosition) {
        // Position 0 is home and 1 is recent. Any other position shows nothing new, but it is
        // still highlighted and the drawer still closes.
        switch (drawerPosition) {
            case 0:
                //We are on home fragment screen
                displayFragment(PriceCheckEnum.HOME, null);
                break;
            case 1:
                //User clicked on recent items
                displayFragment(PriceCheckEnum.RECENT, null);
                break;
            default:
                Log.e(logTag, "This should not happen");
        }
        //Highlight the selected item
        leftDrawer.setItemChecked(drawerPosition, true);
        drawerLayout.closeDrawer(leftDrawer);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        getSupportActionBar().setTitle(this.title);
    }


    /**
     * Builds or reuses the fragment for opt, puts data into the arguments for RESULTS, and commits
     * a replace of R.id.mainFragment. data is ignored for HOME and RECENT and may be null.
     */
    public void displayFragment(PriceCheckEnum opt, String data) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = null;
        switch (opt) {

            case HOME:
                if (homeFragment == null) {
                    fragment = SearchFragment.newInstance(this);
                    homeFragment = fragment;
                }
                else {
                    fragment = homeFragment;
                }
                break;

            case RESULTS:
                fragment = ResultsFragment.newInstance(this);
                Bundle bundle = new Bundle();
                // Even a null query is stored, so the results fragment always receives an
                // arguments bundle holding this key.
                bundle.putSerializable("com.syvanex.search_bundle_key", data);
                fragment.setArguments(bundle);
                break;

            case RECENT:
                fragment = RecentFragment.newInstance(this);
                break;

            default :
                break;
        }



        if (fragment != null) {
            // Retained across configuration changes, so after a rotation the fragment manager
            // restores it, and onCreate's findFragmentById check skips rebuilding home.
            fragment.setRetainInstance(true);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // for remembering fragment in backstack
            fragmentTransaction.replace(R.id.mainFragment, fragment);
            // Back stack entries are skipped for the first fragment (currentScreen null), when
            // leaving RECENT, and for HOME to HOME. Examples: HOME then RESULTS adds an entry, so
            // Back returns to home; RECENT then HOME adds none, so Back from home does not reopen
            // recent; the first HOME adds none, so Back leaves the activity instead of showing an
            // empty container.
            if (currentScreen != PriceCheckEnum.RECENT && !(currentScreen == PriceCheckEnum.HOME && opt == PriceCheckEnum.HOME) && currentScreen != null) {
                fragmentTransaction.addToBackStack(null);
            }
            fragmentTransaction.commit();
            // Updated only after a commit, so an unmatched option leaves the previous screen
            // recorded.
            currentScreen = opt;
        }
    }


    private boolean checkNetworkConnection() {
        // On failure the toast is shown here, and the caller only sees false.
        ConnectivityManager connManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        if (!Helper.isNetworkAvailable(connManager)) {
            ToastCreater.showToast(getApplicationContext(), "Network Unavailable", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }


    /*
    Methods that create action bar menu items
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        SearchManager manager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);
        // Kept as a SupportMenuItem because the support action bar supplies these items;
        // getSearchMenuItem exposes it to the listener classes.
        SupportMenuItem item = (SupportMenuItem)menu.findItem(R.id.search);
        searchMenuItem = item;
        MenuItem filterItem = menu.findItem(R.id.filter_settings);
        filterItem.setOnMenuItemClickListener(new FilterMenuClickListener(this));
        //Collapse the search view by default
        item.collapseActionView();
        SearchView searchView = null;
        if (item != null) {
            searchView = (SearchView) item.getActionView();
            //Clear the focus of the search view
            searchView.clearFocus();

        }
        else {
            Log.e(logTag, "searchView is null");
        }

        if (searchView != null) {
            // Binds the view to this activity's searchable configuration, so a submitted query
            // comes back as an ACTION_SEARCH intent for handleIntent.
            searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        }
        else {
            Log.e(logTag, "searchView is null");
        }

        // The listener gets both the menu item and the view, so it can act on the collapsed state
        // as well as the text field when focus changes.
        if (searchView != null ) searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, item, searchView));

        //Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        //The null might a cause of error
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so that the toggle can adjust its drawer indicator to the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }
}
