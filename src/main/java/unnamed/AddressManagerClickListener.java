/*
 * Binds one view's clicks to AddressManagerActivity.onViewClicked. The constructor stores the view
 * binding and the activity, and doClick is the only method that acts.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.address.AddressManagerActivity;
import com.quasanix.md51schoollife.modules.address.AddressManagerActivity_ViewBinding;

/**
 * Add-address button click: DebouncingOnClickListener drops rapid repeat clicks, then the view goes to the activity.
 */
public class AddressManagerClickListener extends DebouncingOnClickListener {
    public final AddressManagerActivity_ViewBinding binding;
    public final AddressManagerActivity activity;

    public AddressManagerClickListener(AddressManagerActivity_ViewBinding binding, AddressManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the activity's handler must branch on it if
        // other views share the same method.
        activity.onViewClicked(view);
    }
}
