package com.syvanex.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.syvanex.pricemash.R;

import java.util.Arrays;
import java.util.List;

/**
 * The sort orders of the action bar's list navigation, in the positions NavigationCallback reads:
 * by site, price low to high, price high to low. Without a list of its own it shows those.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context, int resource, List<String> sortOrders) {
        // A null list falls back to R.array.sort_orders, which must keep the three orders in the
        // positions NavigationCallback reads.
        super(context, resource, sortOrders != null ? sortOrders
                : Arrays.asList(context.getResources().getStringArray(R.array.sort_orders)));
    }
}
