/*
 * Shows one row per RightNavDrawerItem, each with the item's site drawable and an on/off switch
 * set from its stored checkbox state. A toggle reaches FilterCheckedChangeListener along with this
 * adapter and the row position, and the listener gets at the items and the activity through the
 * static accessors. Rows are recycled from convertView, so each getView must reset every widget it
 * sets.
 */
package com.syvanex.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.syvanex.SearchActivity;
import com.syvanex.model.RightNavDrawerItem;
import com.syvanex.pricemash.R;

import java.util.List;

import unnamed.FilterCheckedChangeListener;

/**
 * Right drawer: one row for each site, with its image and a checkbox that filters its products.
 */
public class RightNavDrawerAdapter extends BaseAdapter {

    private static final String logTag = "com.syvanex.adapters.RightNavDrawerAdapter";
    /**
     * Static: holds the activity from the latest constructor, which also inflates the rows.
     */
    private static SearchActivity filterListener;
    /**
     * Held by reference, so the caller and this adapter share the same item objects, and getView
     * shows their current state.
     */
    private final List<RightNavDrawerItem> drawerItems;

    public RightNavDrawerAdapter(SearchActivity activity, List<RightNavDrawerItem> drawerItems) {
        filterListener = activity;
        this.drawerItems = drawerItems;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static List<RightNavDrawerItem> getDrawerItems(RightNavDrawerAdapter adapter) {
        return adapter.drawerItems;
    }

    public static SearchActivity getFilterListener() {
        return filterListener;
    }

    @Override
    public int getCount() {
        return drawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return drawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates only when none is.
        View row = convertView != null ? convertView
                : LayoutInflater.from(filterListener).inflate(R.layout.drawer_list_item, parent, false);
        RightNavDrawerItem item = drawerItems.get(position);
        ((ImageView) row.findViewById(R.id.siteImageNavList)).setImageResource(item.getDrawable());
        CompoundButton onOffSwitch = (CompoundButton) row.findViewById(R.id.on_off_switch);
        // The old listener goes first, so setting a recycled row's state reports no change.
        onOffSwitch.setOnCheckedChangeListener(null);
        onOffSwitch.setChecked(item.isCheckBoxState());
        // Rebuilt on every bind so that it carries this row's position; a recycled row would
        // otherwise report toggles for the position it showed first.
        onOffSwitch.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, position));
        return row;
    }
}
