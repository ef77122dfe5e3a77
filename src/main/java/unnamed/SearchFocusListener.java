/*
 * Collapses the search action view and clears its text when the search field loses focus.
 */
package unnamed;

import android.support.v4.internal.view.SupportMenuItem;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.syvanex.SearchActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {

	final SearchActivity searchActivity;
	final SupportMenuItem menuItem;
	final SearchView searchView;

	public SearchFocusListener (SearchActivity searchActivity, SupportMenuItem menuItem, SearchView searchView){
		this.searchActivity = searchActivity;
		this.menuItem = menuItem;
		this.searchView = searchView;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			// Collapsing comes before clearing. The empty query is set without submitting, so no
			// search runs.
			menuItem.collapseActionView(); // Focus lost. Collapsing
			searchView.setQuery("", false);
		}
	}
}
