package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

class HomeIndicatorHelper 
{
	// ActionBar methods looked up by reflection, or the up indicator
	// image view when these methods are not available.
	public Method setHomeActionContentDescriptionMethod;

	public Method setHomeAsUpIndicatorMethod;

	public ImageView upIndicatorView;

	HomeIndicatorHelper(Activity activity) 
	{
		try 
		{
			// If only the second lookup fails, setHomeAsUpIndicatorMethod stays set and the
			// fallback below also runs.
			setHomeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
			setHomeActionContentDescriptionMethod = ActionBar.class.getDeclaredMethod("setHomeActionContentDescription",int.class);
		} 
		catch (NoSuchMethodException e) 
		{
			// Fall back to the image view next to the home view
			View home = activity.findViewById(android.R.id.home);
			if (home == null) 
			{
				return;
			}

			ViewGroup parent = (ViewGroup) home.getParent();
			int childCount = parent.getChildCount();
			// The fallback works only when the home view has exactly one sibling; otherwise
			// upIndicatorView stays null.
			if (childCount != 2) 
			{
				return;
			}

			View first = parent.getChildAt(0);
			View second = parent.getChildAt(1);

			// Take the child that is not the home button,
			// if it is an image
			View up = first.getId() == android.R.id.home ? second : first;
			// A sibling that is not an ImageView leaves upIndicatorView null.
			if (up instanceof ImageView) 
			{
				upIndicatorView = (ImageView) up;
			}
		}
	}
}
