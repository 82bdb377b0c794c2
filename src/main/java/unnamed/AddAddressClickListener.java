/*
 * Forwards clicks to the add-address activity's onViewClicked, passing the clicked view so the
 * activity can tell which one it was; the debouncing base class only lets the first of quickly
 * repeated clicks reach doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity_ViewBinding;

public class AddAddressClickListener extends DebouncingOnClickListener {
    public final AddAddressActivity_ViewBinding viewBinding;
    public final AddAddressActivity activity;

    public AddAddressClickListener(AddAddressActivity_ViewBinding addAddressActivity_ViewBinding, AddAddressActivity addAddressActivity) {
        this.viewBinding = addAddressActivity_ViewBinding;
        this.activity = addAddressActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
