/*
 * Groups static helpers: a lookup from each supported site to its icon drawable, a network check,
 * conversion of a query list to and from JSON with Gson, and pinning or releasing a
 * SearchActivity's screen orientation. lockScreenRotation fixes the current orientation, and it
 * stays fixed until unLockScreenRotation sets it back to unspecified.
 */
package com.syvanex.util;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Surface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syvanex.SearchActivity;
import com.syvanex.pricemash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Helper {
    /**
     * Filled once by the static block below, with one entry for each of the seven SITES values.
     * The map is public and mutable, so a change made anywhere affects getDrawableIdForSite.
     */
    public static Map<SITES, Integer> drawableIdForSite = new HashMap<SITES, Integer>();
    static {
        drawableIdForSite.put(SITES.FLIPKART, R.drawable.ic_flipkart);
        drawableIdForSite.put(SITES.AMAZON, R.drawable.ic_amazon);
        drawableIdForSite.put(SITES.SNAPDEAL, R.drawable.ic_snapdeal);
        drawableIdForSite.put(SITES.EBAY, R.drawable.ic_ebay);
        drawableIdForSite.put(SITES.INFIBEAM, R.drawable.ic_infibeam);
        drawableIdForSite.put(SITES.NAAPTOL, R.drawable.ic_naaptol);
        drawableIdForSite.put(SITES.HOMESHOP18, R.drawable.ic_homeshop18);
    }

    public static boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static List<String> getQueriesFromString(String json) {
        List<String> queries = null;
        if(json == null) {
            queries = new ArrayList<String>(0);
        } else {
            Gson gson = new GsonBuilder().create();
            try {
                // Parsing against the raw List class gives a list of whatever Gson maps each
                // element to, which is strings for a JSON array of strings. On malformed JSON the
                // exception is swallowed and null is returned, whereas a null input returns an
                // empty list.
                queries = gson.fromJson(json, List.class);
            } catch (Exception e) {
            }
        }
        return queries;
    }

    public static String getStringFromQueries(List<String> queries) {
        String json;
        Gson gson = new GsonBuilder().create();
        try {
            json = gson.toJson(queries);
        } catch (Exception e) {
            // If serializing fails, an empty JSON array is returned and no exception reaches the
            // caller.
            json = gson.toJson(new ArrayList<String>(0));
        }
        return json;
    }


    public static void lockScreenRotation(SearchActivity searchActivity) {
        // Stop the screen orientation changing during an event
        int orientation = searchActivity.getResources().getConfiguration().orientation;
        // getOrientation gives the display rotation as a Surface.ROTATION constant, and it is
        // paired with the configuration's portrait or landscape value. A configuration orientation
        // that is neither portrait nor landscape matches no branch, so nothing is requested.
        switch (searchActivity.getWindowManager().getDefaultDisplay().getOrientation())
        {
            case Surface.ROTATION_0:
            // On these rotations portrait and landscape map to their normal forms, on 180 and 270
            // to their reverse forms.
            case Surface.ROTATION_90:
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                    searchActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    searchActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case Surface.ROTATION_180:
            case Surface.ROTATION_270:
                if (orientation == Configuration.ORIENTATION_PORTRAIT)
                    searchActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                    searchActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
        }
    }

    public static void unLockScreenRotation(SearchActivity searchActivity) {
        // Allow the screen orientation changing again
        searchActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public static int getDrawableIdForSite(SITES site) {
        // Unboxes the map value, so a site with no entry would throw NullPointerException. The
        // static block gives every SITES value an entry.
        return drawableIdForSite.get(site);
    }

    public enum SITES {
        FLIPKART, AMAZON, SNAPDEAL, EBAY, INFIBEAM, NAAPTOL, HOMESHOP18;
    }
}
