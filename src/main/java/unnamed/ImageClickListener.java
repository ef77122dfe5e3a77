/*
 * Expands the search action view of the search activity when the image is clicked.
 */
package unnamed;

import android.view.View;

import com.syvanex.SearchActivity;

public class ImageClickListener implements View.OnClickListener {

	/**
	 * The search activity
	 */
	final SearchActivity searchActivity;

	public ImageClickListener(SearchActivity searchActivity){
		this.searchActivity = searchActivity;
	}
	
	@Override
	public void onClick(View v) {
		// Expand the search action view
		if(SearchActivity.getSearchMenuItem(searchActivity) != null) {
			// Done only when the search menu item exists.
			SearchActivity.getSearchMenuItem(searchActivity).expandActionView();
		}
	}
}
