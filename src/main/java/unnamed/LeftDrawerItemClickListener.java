/*
 * Forwards a click on a left drawer item to the search activity by its list position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvanex.SearchActivity;

public class LeftDrawerItemClickListener implements AdapterView.OnItemClickListener
{
	final SearchActivity searchActivity;
		
	public LeftDrawerItemClickListener(SearchActivity searchActivity, DrawerToggle drawerToggle) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The adapter position is passed through unchanged.
		SearchActivity.selectDrawerPosition(searchActivity, position);
	}
}
