/*
 * Opens a product's link through an ACTION_VIEW intent started from the activity that
 * ProductAdapter last stored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.model.Product;

/**
 * Opens the product's page in a browser
 *
 */
class VisitSiteClickListener implements View.OnClickListener {

	/**
	 * Reference to the parent owner
	 */
	final ProductExpandClickListener owner;

	final Product product;

	VisitSiteClickListener(ProductExpandClickListener owner, Product product)
	{
		this.owner = owner;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		// The link is parsed as given; SearchResultsTest shows an http product link reaching the
		// intent's data string unchanged.
		ProductAdapter.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getProductLink())));
	}
}
