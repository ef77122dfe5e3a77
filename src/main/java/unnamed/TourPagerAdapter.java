package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvanex.SearchActivity;
import com.syvanex.UserTourActivity;
import com.syvanex.fragments.util.UtilLayoutFragment;
import com.syvanex.pricemash.R;

/**
 * TourPagerAdapter
 * 
 */
public class TourPagerAdapter extends FragmentPagerAdapter
{

	/**
	 * The reference to activity
	 */
	final UserTourActivity tutorialActivity;

	/**
	 * Constructor for TourPagerAdapter
	 * 
	 * @param activity
	 */
	public TourPagerAdapter(UserTourActivity activity, FragmentManager fragmentManager)
	{
		super(fragmentManager);
		this.tutorialActivity = activity;
	}

	@Override
	public int getItemPosition(Object object)
	{
		// Always recreate the fragments on refresh
		return POSITION_NONE;
	}

	/**
	 * Positions 0 to 5 map to the tour layouts in order. Any other position returns null, so this
	 * switch must stay in step with getCount.
	 */
	@Override
	public Fragment getItem(int position)
	{
		UtilLayoutFragment fragment = null;

		switch (position)
		{
		case 0:
			fragment = UtilLayoutFragment.newInstance(R.layout.tour_welcome);
			break;

		case 1:
			fragment = UtilLayoutFragment.newInstance(R.layout.tour_search);
			break;
			
		case 2:
			fragment = UtilLayoutFragment.newInstance(R.layout.tour_popup);
			break;

		case 3:
			fragment = UtilLayoutFragment.newInstance(R.layout.tour_filter);
			break;

		case 4:
			fragment = UtilLayoutFragment.newInstance(R.layout.tour_order_by);
			break;

		case 5:
			// Need call back as the last fragment has a button which needs a
			// call back
			fragment = UtilLayoutFragment.newInstance(R.layout.tour_lucid, new TutorialLayoutCallback(this));
			break;
		}

		return fragment;

	}

	@Override
	public int getCount()
	{
		// Six pages, positions 0 to 5. Changing this needs a matching case in getItem.
		return 6; // NUMBER OF TUTORIALS SCREENS
	}

	/**
	 * Quick method used in callback when the accept button is clicked
	 */
	public void openSearchActivity()
	{
		// The tour activity finishes before SearchActivity starts. CLEAR_TOP brings an existing
		// SearchActivity in the task forward and removes the activities above it.
		this.tutorialActivity.finish();
		final Intent intent = new Intent(this.tutorialActivity.getApplicationContext(), SearchActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.tutorialActivity.startActivity(intent);
	}
}
