package unnamed;

import android.content.DialogInterface;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.util.Helper;

/**
 * Class to dismiss the product popover 
 *
 */
class ProductPopoverDismissListener implements DialogInterface.OnDismissListener {
	
	/**
	 * Reference to the parent owner
	 */
	final ProductExpandClickListener owner;

	ProductPopoverDismissListener(ProductExpandClickListener owner)
	{
		this.owner =owner;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Unlocks rotation on every dismissal, including cancel and the back button, undoing the
		// lock taken when the popover opens.
		Helper.unLockScreenRotation(ProductAdapter.getActivity());
	}
}
