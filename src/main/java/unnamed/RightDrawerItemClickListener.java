/*
 * Receives clicks on right drawer items but does nothing with them.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syvanex.SearchActivity;

public class RightDrawerItemClickListener implements AdapterView.OnItemClickListener 
{
	final SearchActivity searchActivity;

	public RightDrawerItemClickListener(SearchActivity searchActivity, DrawerToggle drawerToggle) {
		this.searchActivity = searchActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// Nothing to do for right drawer item clicks
	}
}
