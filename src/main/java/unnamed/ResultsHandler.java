package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.syvanex.SearchActivity;
import com.syvanex.adapters.ProductAdapter;
import com.syvanex.fragments.ResultsFragment;
import com.syvanex.model.Product;
import com.syvanex.util.JsonResponseHandler;
import com.syvanex.util.ToastCreater;

import java.util.List;

/**
 * Receives the products API's answer for one page of ResultsFragment's query (RestRequestTask puts
 * the body in msg.obj, null when the request failed) and shows it in the grid.
 */
public class ResultsHandler extends Handler {

	/**
	 * The fragment whose page this is
	 */
	final ResultsFragment resultsFragment;

	public ResultsHandler(ResultsFragment resultsFragment) {
		this.resultsFragment = resultsFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		SearchActivity activity = ResultsFragment.getSearchActivity();
		// Progress is hidden before the check, so it also clears when the response fails or is
		// empty.
		ResultsFragment.getHeaderProgress(resultsFragment).setVisibility(View.GONE);
		activity.setProgressBarIndeterminateVisibility(false);

		List<List<Product>> response = JsonResponseHandler.handleProductsResponse((String) msg.obj);
		// This return skips nextPage, so the page number does not advance.
		if (response == null || response.get(0).isEmpty()) {
			ToastCreater.showToast(activity.getApplicationContext(), "No products found", Toast.LENGTH_LONG);
			return;
		}
		List<Product> products = response.get(0);
		ProductAdapter adapter = ResultsFragment.getProductAdapter(resultsFragment);
		if (adapter == null) {
			// First page: a new adapter, which the site filter also refreshes
			adapter = ResultsFragment.setProductAdapter(resultsFragment, new ProductAdapter(resultsFragment, products));
			ResultsFragment.setProducts(resultsFragment, products);
			ResultsFragment.getProductsView(resultsFragment).setAdapter(adapter);
			activity.registerProductAdapter(adapter);
		} else {
			ResultsFragment.getProductList(resultsFragment).addAll(products);
			// Shows the more_products cell again for the next page.
			ProductAdapter.setChangeInLoadMore(adapter, false);
			adapter.notifyOnFilter(activity.getFilteredProducts(adapter.getProductsToFilter()));
		}
		// Reached only after a page that had products.
		ResultsFragment.nextPage(resultsFragment);
	}
}
