/*
 * Asks the product loader for more products, then hides the load-more view and records the change
 * on the adapter.
 */
package unnamed;

import android.view.View;

import com.syvanex.adapters.ProductAdapter;

public class LoadMoreClickListener implements View.OnClickListener{

	final ProductAdapter productAdapter;
	
	public LoadMoreClickListener(ProductAdapter productAdapter){
		this.productAdapter = productAdapter;
	}
	
	@Override
	public void onClick(View v) {
		ProductAdapter.getProductLoader(productAdapter).getProducts(null);
		v.setVisibility(View.GONE);
		// The view is hidden and made unclickable, so repeated taps cannot start a second load.
		v.setClickable(false);
		ProductAdapter.setChangeInLoadMore(productAdapter, true);
	}

}
