/*
 * Binds and releases the views of SchoolSearchFragment. The constructor looks up each view in the
 * given root and stores it into the fragment's public fields. unbind clears those fields so the
 * fragment stops holding the views. The target field is the only state: it is set at construction
 * and nulled by unbind, so unbind can succeed only once.
 */
package com.quasanix.md51schoollife.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.aspiration.R;
import com.quasanix.common.widget.ClearableEditText;

public class SchoolSearchFragment_ViewBinding implements Unbinder {
    public SchoolSearchFragment target;

    @UiThread
    public SchoolSearchFragment_ViewBinding(SchoolSearchFragment target, View source) {
        this.target = target;

        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_school_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'tvTotalNumber'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, com.quasanix.chat.R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.quasanix.work.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_school_list, "field 'etSearch'", ClearableEditText.class);
        target.nearbyTop = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_nearby_top, "field 'nearbyTop'", LinearLayout.class);
        target.tvLocationSchool = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_location_school, "field 'tvLocationSchool'", TextView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolSearchFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field set in the constructor is nulled here, so adding a binding means
        // changing both places.
        target.tvSerialNumber = null;
        target.tvTotalNumber = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.nearbyTop = null;
        target.tvLocationSchool = null;
        target.tvRefresh = null;
        target.ivRefresh = null;
        target.mRecyclerView = null;
    }
}
