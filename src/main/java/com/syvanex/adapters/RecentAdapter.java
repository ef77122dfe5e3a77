/*
 * Lists the saved queries newest first: the string kept in the activity's private preferences
 * under the recent key is parsed by Helper, reversed because the queries are stored oldest first,
 * and handed to ArrayAdapter. A row click passes this adapter and that row's query to
 * RecentSearchClickListener.
 */
package com.syvanex.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.syvanex.SearchActivity;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;

import java.util.Collections;
import java.util.List;

import unnamed.RecentSearchClickListener;

/**
 * The saved recent queries, newest first; a click searches one again.
 */
public class RecentAdapter extends ArrayAdapter<String> {

    /**
     * Static, so getSearchActivity returns the activity of the most recently built adapter.
     */
    private static SearchActivity searchActivity;

    public RecentAdapter(Context context, int resource, SearchActivity activity) {
        super(context, resource, R.id.recentListItem, newestFirst(activity));
        searchActivity = activity;
    }

    private static List<String> newestFirst(SearchActivity activity) {
        // A missing key is read as null, which Helper turns into an empty list, as
        // JsonHelpersTest.queryListJson shows, so the list then has no rows.
        List<String> queries = Helper.getQueriesFromString(activity.getPreferences(Context.MODE_PRIVATE)
                .getString("com.syvanex.RecentFragment.RECENT_KEY", null));
        // Reversed in place: stored q1, q2, q3 shows as q3, q2, q1.
        Collections.reverse(queries);
        return queries;
    }

    public static SearchActivity getSearchActivity() {
        return searchActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // A new listener on each bind ties the row to the query now at this position, so a
        // recycled row never keeps the query it showed before.
        row.setOnClickListener(new RecentSearchClickListener(this, getItem(position)));
        return row;
    }
}
