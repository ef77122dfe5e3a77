/*
 * Fills the left drawer with two fixed rows: ArrayAdapter inflates the given layout and writes
 * each title into titleLeftNav, then getView adds the icon for the same position.
 */
package com.syvanex.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.syvanex.pricemash.R;

/**
 * Left drawer: Home at position 0 and Recent at position 1, as SearchActivity.showDrawerSection
 * reads them.
 */
public class LeftNavDrawerAdapter extends ArrayAdapter<String> {

    /**
     * Indexed by row position, so its order must match the titles passed to super: index 0 goes
     * with the home title and 1 with the recent title. A third title without a third icon would
     * make getView throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] icons = {R.drawable.ic_action_home, R.drawable.ic_action_recent};

    public LeftNavDrawerAdapter(Context context, int resource) {
        super(context, resource, R.id.titleLeftNav,
                new String[]{context.getString(R.string.home), context.getString(R.string.recent)});
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.iconLeftNav)).setImageResource(icons[position]);
        return row;
    }
}
