/*
 * Opens a dialog that shows one product's name, price, site image and picture when its view is
 * clicked. While the dialog is open, screen rotation is locked. Unlocking happens in the cancel
 * and dismiss listeners. The dialog's back button dismisses it, and its visit-site button hands
 * the product to a VisitSiteClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.model.Product;
import com.syvanex.pricemash.R;
import com.syvanex.util.Helper;
import com.squareup.picasso.Picasso;

public class ProductExpandClickListener implements View.OnClickListener {

	/**
	 * The product adapter
	 */
	final ProductAdapter productAdapter;
	
    /**
     * Product instance
     */
	final Product product;

    public ProductExpandClickListener(ProductAdapter productAdapter, Product product){
		this.productAdapter = productAdapter;
		this.product = product;
    }
    
	@Override
	public void onClick(final View view) {
        // The dialog is built on the activity that ProductAdapter exposes statically, with the
        // popover style.
        Dialog productDialog = new Dialog(ProductAdapter.getActivity(), R.style.ProductPopoverDialog);
        productDialog.setContentView(R.layout.product_expanded);
        // Content is filled before show, so the dialog first appears already populated.
        showProductPopover(productDialog, product);
        productDialog.show();
	}
	
	public void showProductPopover(final Dialog productDialog, final Product product) {
        TextView productName = (TextView) productDialog.findViewById(R.id.productName);
        TextView productPrice = (TextView) productDialog.findViewById(R.id.productPrice);
        ImageView siteImage = (ImageView) productDialog.findViewById(R.id.siteImage);
        ImageView productImage = (ImageView) productDialog.findViewById(R.id.productImage);
        
        productName.setText(product.getName());
        productPrice.setText(product.getPrice());
        // The site bitmap is looked up by the product's site.
        siteImage.setImageBitmap(ProductAdapter.getSiteImages().get(product.getSite()));
        
        // Picasso loads the image in the background, showing the default image while loading and
        // again if loading fails.
        Picasso.with(ProductAdapter.getActivity())
        .load(product.getImageUrl())
        .placeholder(R.drawable.default_product_image)
        .error(R.drawable.default_product_image)
        .into(productImage);
        
        // Must be paired with the unlock in the cancel and dismiss listeners, or rotation stays
        // locked after the dialog closes.
        Helper.lockScreenRotation(ProductAdapter.getActivity());
        
		// Cancelling a dialog also dismisses it, so on cancel both listeners run the unlock.
		productDialog.setOnCancelListener(new ProductPopoverCancelListener(this));
		
		productDialog.setOnDismissListener(new ProductPopoverDismissListener(this));

        // click listener to product visit site button
        Button productExpandedVisitSite = (Button) productDialog.findViewById(R.id.productExpandedVisitSite);
        productExpandedVisitSite.setOnClickListener(new VisitSiteClickListener(this, product));
        // click listener to product back button
        Button productExpandedBack = (Button) productDialog.findViewById(R.id.productExpandedBack);
        // The back button only dismisses the dialog, which triggers the dismiss listener and
        // unlocks rotation.
        productExpandedBack.setOnClickListener(new ProductPopoverBackListener(this, productDialog));
	}

}
