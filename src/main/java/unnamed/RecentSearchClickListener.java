/*
 * Opens the search results for a stored recent query when its row is clicked.
 */
package unnamed;

import android.view.View;

import com.syvanex.SearchActivity;
import com.syvanex.adapters.RecentAdapter;

public class RecentSearchClickListener implements View.OnClickListener{

	/**
	 * RecentAdapter instance
	 */
	final RecentAdapter recentAdapter;
	final String query;
	
	public RecentSearchClickListener(RecentAdapter recentAdapter, String query){
		this.recentAdapter = recentAdapter;
		this.query = query;
	}
	
	@Override
	public void onClick(View v) {
		// Uses the search activity held statically by RecentAdapter to show the results fragment
		// with this row's query.
		RecentAdapter.getSearchActivity().displayFragment(SearchActivity.PriceCheckEnum.RESULTS, query);
	}

}
