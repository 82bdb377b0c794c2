/*
 * Holds the four views of a user row in the organization list: an avatar image and name, profile
 * and follow text. OrganizationListAdapter$UserViewHolder_ViewBinding assigns each field from the
 * id in its annotation.
 */
package com.quasanix.md51schoollife.adapter.recycler;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.md51schoollife.R;

public class OrganizationListAdapter$UserViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.follow)
    public TextView follow;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.profile)
    public TextView profile;

    protected OrganizationListAdapter$UserViewHolder() {
        super(null);
    }
}
