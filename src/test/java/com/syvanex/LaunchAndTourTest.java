/*
 * Robolectric tests of launch routing and the tour: MainActivity reads a first-run flag from
 * shared preferences, starts the tour the first time and search afterwards, and finishes itself
 * either way. Both launches in the first test run in one environment, so the flag written by the
 * first launch is what sends the second one to search. The tour test checks the page count and
 * that the last page's accept button leads on.
 */
package com.syvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.syvanex.pricemash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndTourTest {

    @Test
    public void firstLaunchOpensTheTourAndLaterLaunchesOpenSearch() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(UserTourActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // The first launch must clear the flag; the default of true passed to getBoolean makes a
        // missing key count as a first run.
        assertFalse(first.getSharedPreferences("com.priceheck.firstrun", Context.MODE_PRIVATE)
                .getBoolean("com.syvanex.firstrun.KEY", true));

        // Built in the same test, so it reads the flag the first launch left behind.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void tourHasSixPagesAndItsLastAcceptButtonOpensSearch() {
        UserTourActivity tour = Robolectric.buildActivity(UserTourActivity.class).setup().get();
        ViewPager pager = (ViewPager) tour.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());

        // Page 5 is the last of six, counting from 0; the looper pass runs the pending work before
        // acceptBtn is looked up.
        pager.setCurrentItem(5);
        ShadowLooper.idleMainLooper();
        View accept = tour.findViewById(R.id.acceptBtn);
        accept.performClick();

        assertTrue(tour.isFinishing());
        assertEquals(SearchActivity.class.getName(),
                shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    }
}
