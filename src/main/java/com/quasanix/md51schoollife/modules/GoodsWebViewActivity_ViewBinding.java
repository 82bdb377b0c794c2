/*
 * A view binder that, when created, fills the activity's progress bar, WebView and goods list
 * fields from the given root view. unbind clears those fields and the host reference.
 */
package com.quasanix.md51schoollife.modules;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.view.PowerWebView;

public class GoodsWebViewActivity_ViewBinding implements Unbinder {
    public GoodsWebViewActivity host;

    @UiThread
    public GoodsWebViewActivity_ViewBinding(GoodsWebViewActivity host, View source) {
        this.host = host;
        // findRequiredViewAsType throws if an id is missing or has the wrong type, and uses the
        // quoted field name in its message.
        host.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressbar'", ProgressBar.class);
        host.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", PowerWebView.class);
        host.rv_goods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rv_goods'", ScrollDisabledRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsWebViewActivity host = this.host;
        // A second unbind finds host already null and throws, so each binding can be released only
        // once.
        if (host == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.host = null;

        host.mProgressbar = null;
        host.mWebView = null;
        host.rv_goods = null;
    }
}
