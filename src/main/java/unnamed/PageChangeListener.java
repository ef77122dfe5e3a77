/*
 * Reacts to page changes in the user tour pager by refreshing the activity's options menu. Scroll
 * callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.syvanex.UserTourActivity;
import com.syvanex.pricemash.R;

/**
 * PageChangeListener for the User Tour Activity
 * 
 */
public class PageChangeListener implements OnPageChangeListener
{

	/**
	 * Activity
	 */
	final UserTourActivity tutorialActivity;

	/**
	 * Constructor for PageChangeListener
	 */
	public PageChangeListener(UserTourActivity activity)
	{
		this.tutorialActivity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageSelected(int position)
	{
		// Indexes the tutorial_titles array by page position, so the array needs at least as many
		// entries as there are pages.
		String title = tutorialActivity.getResources().getStringArray(R.array.tutorial_titles)[position];
		
		// Makes the activity rebuild its options menu for the newly selected page.
		tutorialActivity.invalidateOptionsMenu();
	}

}
