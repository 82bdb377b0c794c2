/*
 * The constructor stores the host and fills its two view fields from the inflated layout; unbind
 * sets those fields back to null so the activity stops holding the views. The host reference marks
 * a live binding, so each binding can be unbound only once.
 */
package com.quasanix.md51schoollife.modules;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.view.PowerWebView;

/**
 * Binds the web view and its progress bar. findRequiredViewAsType throws if a view is missing or
 * has another type.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity host;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity host, View source) {
        this.host = host;
        host.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebView'", PowerWebView.class);
        host.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity host = this.host;
        // A second unbind finds host already null and throws instead of passing silently.
        if (host == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Host is cleared before the fields, so any later call to unbind is caught by the check
        // above.
        this.host = null;

        host.mWebView = null;
        host.mProgressbar = null;
    }
}
