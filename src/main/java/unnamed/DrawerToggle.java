package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import com.syvanex.SearchActivity;

/**
 * 
 * Drawer Toggle of SearchActivity. Updates the action bar title when a drawer is opened or closed.
 * 
 *
 */
public class DrawerToggle extends ActionBarDrawerToggle{

	/**
	 * The search activity
	 */
	final SearchActivity searchActivity;

	/**
	 * The two int resources go straight to ActionBarDrawerToggle; searchActivity supplies the
	 * titles and the drawers.
	 */
	public DrawerToggle(SearchActivity searchActivity, Activity activity,DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.searchActivity = searchActivity;
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// Restores the activity title once a drawer has closed.
		searchActivity.getSupportActionBar().setTitle(SearchActivity.getActivityTitle(searchActivity));
		searchActivity.invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
	}

	/**
	 * Opening the left drawer closes the right one if it is open, so both are not shown together.
	 * Null drawers or a null layout skip that step. The title then switches to the original title.
	 */
	@Override
	public void onDrawerOpened(View drawerView) {

		// Collapse the right layout if open
		if(SearchActivity.getRightDrawer(searchActivity)!= null && SearchActivity.getDrawerLayout(searchActivity)!= null && drawerView.equals(SearchActivity.getLeftDrawer(searchActivity))) {
			if(SearchActivity.getDrawerLayout(searchActivity).isDrawerOpen(SearchActivity.getRightDrawer(searchActivity))) {
				SearchActivity.getDrawerLayout(searchActivity).closeDrawer(SearchActivity.getRightDrawer(searchActivity));
			}
		}

		searchActivity.getSupportActionBar().setTitle(SearchActivity.getOriginalTitle(searchActivity));
		searchActivity.invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
	}
}
