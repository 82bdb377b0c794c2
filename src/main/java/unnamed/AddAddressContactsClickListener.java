/*
 * Debounced ButterKnife click listener on the add-address screen that hands the clicked view to
 * the activity's shared click handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity_ViewBinding;

public class AddAddressContactsClickListener extends DebouncingOnClickListener {
	public final AddAddressActivity_ViewBinding binding;
	public final AddAddressActivity activity;

	@Override
	public void doClick(View view) {
		// The activity gets the view itself and decides from it what to do;
		// DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
		this.activity.onViewClicked(view);
	}

	public AddAddressContactsClickListener(AddAddressActivity_ViewBinding binding, AddAddressActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
}
