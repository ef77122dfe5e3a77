package unnamed;

import android.view.View;

/**
 * Listener for accept button click
 */
class AcceptButtonClickListener implements View.OnClickListener
{

	/**
	 * The parent callback
	 */
	final TutorialLayoutCallback callback;

	/**
	 * Constructor for AcceptButtonClickListener
	 */
	AcceptButtonClickListener(TutorialLayoutCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void onClick(View v)
	{
		// Reaches the adapter through the callback; the tour activity finishes and SearchActivity
		// opens.
		callback.pagerAdapter.openSearchActivity();
	}
}
