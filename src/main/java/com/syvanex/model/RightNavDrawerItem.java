/*
 * Holds the display state of one site entry in a drawer list: the site, its drawable resource id,
 * whether its checkbox is ticked, and a count shown as text with a visibility flag.
 */
package com.syvanex.model;

import com.syvanex.util.Helper.SITES;

public class RightNavDrawerItem {
    private SITES site;
    private int drawable;
    private boolean checkBoxState;
    /**
     * Kept as text and starts at "0"; the counter stays hidden until setCounterVisible(true) is
     * called.
     */
    private String count = "0";
    private boolean counterVisible = false;

    public RightNavDrawerItem(SITES site, int drawable, boolean checkBoxState) {
        this.site = site;
        this.drawable = drawable;
        this.checkBoxState = checkBoxState;
    }

    public SITES getSite() {
        return site;
    }

    public String getCount() {
        return count;
    }

    public boolean isCheckBoxState() {
        return checkBoxState;
    }

    public int getDrawable() {
        return drawable;
    }

    public boolean isCounterVisible() {
        return counterVisible;
    }

    public void setSite(SITES site) {
        this.site = site;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCheckBoxState(boolean checkBoxState) {
        this.checkBoxState = checkBoxState;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setCounterVisible(boolean counterVisible) {
        this.counterVisible = counterVisible;
    }
}
