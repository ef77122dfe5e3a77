/*
 * Mirrors a filter checkbox in the right drawer's model item at the same position, then tells the
 * shared filter listener that the filters changed.
 */
package unnamed;

import android.util.Log;
import android.widget.CompoundButton;

import com.syvanex.adapters.RightNavDrawerAdapter;

public class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final RightNavDrawerAdapter rightNavAdapter;

	final int position;

	public FilterCheckedChangeListener(RightNavDrawerAdapter rightNavAdapter, int position) {
		this.rightNavAdapter = rightNavAdapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			// Change the value in the model
			Log.d(RightNavDrawerAdapter.getLogTag(), "##### The button " + position + "is checked. Changing the value in the model ####");
			// Both branches store isChecked into the item whose index matches this checkbox's
			// position.
			RightNavDrawerAdapter.getDrawerItems(rightNavAdapter).get(position).setCheckBoxState(true);
		} else {
			Log.d(RightNavDrawerAdapter.getLogTag(), "##### The button " + position + "is unchecked. Changing the value in the model ####");
			RightNavDrawerAdapter.getDrawerItems(rightNavAdapter).get(position).setCheckBoxState(false);
		}
		// Runs after the model is updated, so whatever filterChanged reads sees the new checkbox
		// state.
		RightNavDrawerAdapter.getFilterListener().filterChanged();

	}

}
