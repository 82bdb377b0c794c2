/*
 * Binds the four view fields of SearchPlantGoodsActivity from an inflated layout, wires the cancel
 * click, and later clears them again. The constructor looks up each view by id and throws if one
 * is missing or of the wrong type. unbind nulls the fields, removes the cancel listener, and may
 * run only once.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.quasanix.common.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.SearchPlantGoodsCancelClickListener;

public class SearchPlantGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public SearchPlantGoodsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the cancel view.
     */
    public View cancelView;

    @UiThread
    public SearchPlantGoodsActivity_ViewBinding(SearchPlantGoodsActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.et_search, "field 'etSearch'", ClearableEditText.class);
        View view;
        // The cancel view is fetched once and used both for the tvCancel field and for the click
        // listener, which gets this binding and the target.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new SearchPlantGoodsCancelClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPlantGoodsActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvCancel = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // The listener was built with this binding and the target, so it is detached along with
        // the fields.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
