/*
 * Fills the four view fields of a UserListAdapter$UserViewHolder from an inflated row, and clears
 * them again. The constructor stores the holder and resolves each id. unbind() must come later and
 * only once, because it nulls the stored holder and throws on any repeat.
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

public class UserListAdapter$UserViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value here marks the bindings as
     * cleared.
     */
    public UserListAdapter$UserViewHolder holder;

    @UiThread
    public UserListAdapter$UserViewHolder_ViewBinding(UserListAdapter$UserViewHolder userviewholder, View view) {
        this.holder = userviewholder;
        // Butter Knife throws if the row has no view with this id or the view has another class,
        // so the layout must hold all four ids.
        userviewholder.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        userviewholder.profile = Utils.findRequiredViewAsType(view, R.id.profile, "field 'profile'", TextView.class);
        userviewholder.follow = Utils.findRequiredViewAsType(view, R.id.follow, "field 'follow'", TextView.class);
        userviewholder.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserListAdapter$UserViewHolder userviewholder = this.holder;
        // A second unbind() call ends here with an exception.
        if (userviewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Each field is nulled, so the holder keeps no reference to the row's views.
        userviewholder.name = null;
        userviewholder.profile = null;
        userviewholder.follow = null;
        userviewholder.avatar = null;
    }
}
