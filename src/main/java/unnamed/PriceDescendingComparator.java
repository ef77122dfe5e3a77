package unnamed;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.model.Product;

import java.util.Comparator;

public class PriceDescendingComparator implements Comparator<Product> {

	/**
	 * The product adapter
	 */
	final ProductAdapter productAdapter; 
			
	public PriceDescendingComparator(ProductAdapter productAdapter) {
		this.productAdapter = productAdapter;
	}
	
	/* This method sorts the products in descending order of Price value */
	@Override
	public int compare(Product leftProduct, Product rightProduct) {
		return compareByPriceDescending(leftProduct, rightProduct);
	}
	
	public int compareByPriceDescending(Product leftProduct, Product rightProduct) {
		// Higher price first: left 300 and right 120 give 120 - 300 = -180, so 300 sorts before
		// 120.
		return rightProduct.getIntPrice() - leftProduct.getIntPrice();
	}
}
