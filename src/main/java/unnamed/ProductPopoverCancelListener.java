package unnamed;

import android.content.DialogInterface;

import com.syvanex.adapters.ProductAdapter;
import com.syvanex.util.Helper;

/**
 * Class to cancel the product popover
 *
 */
class ProductPopoverCancelListener implements DialogInterface.OnCancelListener{

	/**
	 * Reference to the parent owner
	 */
	final ProductExpandClickListener owner;
	
	ProductPopoverCancelListener(ProductExpandClickListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		// Unlocks rotation when the dialog is cancelled, for example by the back key. The
		// dismissal that follows unlocks it again.
		Helper.unLockScreenRotation(ProductAdapter.getActivity());
	}
}
