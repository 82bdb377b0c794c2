package com.quasanix.md51schoollife.adapter.recycler;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quasanix.md51schoollife.R;

/**
 * Holder for one user row in OrganizationListAdapter; all four fields are null until the matching
 * _ViewBinding sets them.
 */
public class OrganizationListAdapter$UserViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.Id.avatar)
    public ImageView avatar;
    @BindView(R.Id.follow)
    public TextView follow;
    @BindView(R.Id.name)
    public TextView name;
    @BindView(R.Id.profile)
    public TextView profile;

    protected OrganizationListAdapter$UserViewHolder() {
        super(null);
    }
}
