/*
 * Handles the filter menu item by toggling the right drawer. The left drawer is closed first, so
 * both drawers are never left open together.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;

import com.syvanex.SearchActivity;
import com.syvanex.pricemash.R;

/**
 * Menu listener for Filter Click
 * 
 *
 */
public class FilterMenuClickListener implements MenuItem.OnMenuItemClickListener{
	
	/**
	 * The search activity
	 */
	final SearchActivity searchActivity;
	
	public FilterMenuClickListener(SearchActivity activity){
		this.searchActivity= activity;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {

		// Open or close the right drawer
		DrawerLayout drawerLayout = (DrawerLayout) searchActivity.findViewById(R.id.drawer_layout);
		if (drawerLayout != null) 
		{
			// The left drawer may be null, so it is checked before it is queried.
			if(SearchActivity.getLeftDrawer(searchActivity) != null && drawerLayout.isDrawerOpen(SearchActivity.getLeftDrawer(searchActivity))) 
			{
				drawerLayout.closeDrawer(SearchActivity.getLeftDrawer(searchActivity));
			}
			// An open right drawer is closed and a closed one is opened.
			if (drawerLayout.isDrawerOpen(SearchActivity.getRightDrawer(searchActivity))) 
			{
				drawerLayout.closeDrawer(SearchActivity.getRightDrawer(searchActivity));
			} 
			else 
			{
				drawerLayout.openDrawer(SearchActivity.getRightDrawer(searchActivity));
			}
		}
                
		// Returns true to mark the click as consumed, even when no drawer layout was found.
		return true;
	}
}
