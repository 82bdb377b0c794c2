/*
 * Assigns the four view fields of an OrganizationListAdapter$UserViewHolder from an inflated row,
 * and clears them later. The constructor must run before unbind(), and unbind() works only once. A
 * second call throws because the stored holder is already null.
 */
package com.quasanix.md51schoollife.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

public class OrganizationListAdapter$UserViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(), which uses a null value to reject a second
     * call.
     */
    public OrganizationListAdapter$UserViewHolder holder;

    @UiThread
    public OrganizationListAdapter$UserViewHolder_ViewBinding(OrganizationListAdapter$UserViewHolder userviewholder, View view) {
        this.holder = userviewholder;
        // Throws if the row has no view with this id or the view has the wrong class, so all four
        // ids must exist in the layout.
        userviewholder.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        userviewholder.profile = Utils.findRequiredViewAsType(view, R.id.profile, "field 'profile'", TextView.class);
        userviewholder.follow = Utils.findRequiredViewAsType(view, R.id.follow, "field 'follow'", TextView.class);
        userviewholder.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationListAdapter$UserViewHolder userviewholder = this.holder;
        // Reached on a repeated unbind(); it throws rather than silently ignoring the call.
        if (userviewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped before the fields, so any later call takes the throwing
        // branch above.
        this.holder = null;
        userviewholder.name = null;
        userviewholder.profile = null;
        userviewholder.follow = null;
        userviewholder.avatar = null;
    }
}
