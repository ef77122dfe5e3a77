/*
 * Orders products by the position of their site in the adapter's site order list.
 */
package unnamed;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.model.Product;

import java.util.Comparator;

public class SiteComparator implements Comparator<Product> {

	/**
	 * The product adapter
	 */
	final ProductAdapter productAdapter;
	
	public SiteComparator(ProductAdapter productAdapter) {
		this.productAdapter = productAdapter;
	}
	
	/* This method compares the products based on site order */
	@Override
	public int compare(Product leftProduct, Product rightProduct) {
		return compareBySite(leftProduct, rightProduct);
	}

	public int compareBySite(Product leftProduct, Product rightProduct) {
		// With order [A, B], products from B and A give 1 - 0 = 1, so A sorts first. A site
		// missing from the list has index -1 and sorts before all listed sites.
		return ProductAdapter.getSiteOrder(productAdapter).indexOf(leftProduct.getSite()) - ProductAdapter.getSiteOrder(productAdapter).indexOf(rightProduct.getSite());
	}
}
