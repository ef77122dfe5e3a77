/*
 * Orders products by integer price, lowest first.
 */
package unnamed;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.model.Product;

import java.util.Comparator;

public class PriceAscendingComparator implements Comparator<Product> {

	/**
	 * ProductAdapter instance
	 */
	final ProductAdapter productAdapter;
	
	public PriceAscendingComparator(ProductAdapter productAdapter) {
		this.productAdapter = productAdapter;
	}
	
	/* This method sorts the products in ascending order of Price value */
	@Override
	public int compare(Product leftProduct, Product rightProduct) {
		return compareByPriceAscending(leftProduct, rightProduct);
	}

	public int compareByPriceAscending(Product leftProduct, Product rightProduct) {
		// With prices 300 and 120 the result is 180, which is positive, so the 120 product sorts
		// first.
		return leftProduct.getIntPrice() - rightProduct.getIntPrice();
	}
}
