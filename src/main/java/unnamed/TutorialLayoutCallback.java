package unnamed;

import android.view.View;
import android.widget.Button;

import com.syvanex.fragments.util.UtilLayoutFragment;
import com.syvanex.pricemash.R;

/**
 * Implementation of Callback used in the constructor for the fragment.
 */
class TutorialLayoutCallback implements UtilLayoutFragment.Callback
{
	/**
	 * The pager adapter
	 */
	final TourPagerAdapter pagerAdapter;

	/**
	 * Keeps the adapter so the accept button can reach openSearchActivity.
	 */
	TutorialLayoutCallback(TourPagerAdapter pagerAdapter)
	{
		this.pagerAdapter = pagerAdapter;
	}

	@Override
	public void onCreateView(View view)
	{
		// The inflated layout must contain acceptBtn, or the next line throws
		// NullPointerException.
		final Button acceptButton = (Button) view.findViewById(R.id.acceptBtn);
		acceptButton.setOnClickListener(new AcceptButtonClickListener(this));
	}
}
