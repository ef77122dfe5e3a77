package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Class to process the back button click
 *
 */
class ProductPopoverBackListener implements View.OnClickListener{

	/**
	 * Reference to parent owner
	 */
	final ProductExpandClickListener owner;

	/**
	 * The dialog
	 */
	final Dialog dialog;
	
	/**
	 * Constructor
	 * @param owner The parent owner
	 * @param dialog The dialog
	 */
	ProductPopoverBackListener(ProductExpandClickListener owner, Dialog dialog)
	{
		this.owner  = owner;
		this.dialog = dialog;
	}
	
	
	@Override
	public void onClick(View v) {
		// Dismissing instead of cancelling still unlocks rotation through the dismiss listener.
		// The cancel listener does not run.
		dialog.dismiss();
	}
	
}
