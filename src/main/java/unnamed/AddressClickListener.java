/*
 * Forwards clicks on the address manager screen to the activity's onViewClicked, passing the
 * clicked view through unchanged. Extending DebouncingOnClickListener means the base class decides
 * when doClick runs, so repeated rapid taps may not each reach the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.address.AddressManagerActivity;
import com.quasanix.md51schoollife.modules.address.AddressManagerActivity_ViewBinding;

public class AddressClickListener extends DebouncingOnClickListener {
    public final AddressManagerActivity_ViewBinding binding;
    public final AddressManagerActivity activity;

    public AddressClickListener(AddressManagerActivity_ViewBinding viewBinding, AddressManagerActivity addressManagerActivity) {
        this.binding = viewBinding;
        this.activity = addressManagerActivity;
    }

    @Override
    public void doClick(View view) {
        // All click handling lives in the activity; this listener adds nothing beyond the debounce
        // inherited from its base class.
        this.activity.onViewClicked(view);
    }
}
