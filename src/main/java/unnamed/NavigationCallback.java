package unnamed;

import android.support.v7.app.ActionBar;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.fragments.ResultsFragment;
import com.syvanex.model.Product;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts the results when a sort order is picked in the action bar's list navigation: 0 by site,
 * 1 by price low to high, 2 by price high to low.
 */
public class NavigationCallback implements ActionBar.OnNavigationListener {

	/**
	 * The results fragment
	 */
	final ResultsFragment resultsFragment;

	public NavigationCallback(ResultsFragment resultsFragment) {
		this.resultsFragment = resultsFragment;
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		ProductAdapter adapter = ResultsFragment.getProductAdapter(resultsFragment);
		// Nothing to sort before results arrive
		if (adapter == null) {
			return false;
		}
		Comparator<Product> comparator;
		switch (itemPosition) {
			case 1:
				comparator = new PriceAscendingComparator(adapter);
				break;
			case 2:
				comparator = new PriceDescendingComparator(adapter);
				break;
			// Position 0, and any position not listed, sorts by site.
			default:
				comparator = new SiteComparator(adapter);
		}
		List<Product> products = ResultsFragment.getProductList(resultsFragment);
		// Sorts the fragment's full product list in place and then filters it again, so the order
		// also holds for sites that are hidden.
		Collections.sort(products, comparator);
		adapter.notifyOnFilter(ResultsFragment.getSearchActivity().getFilteredProducts(products));
		return true;
	}
}
