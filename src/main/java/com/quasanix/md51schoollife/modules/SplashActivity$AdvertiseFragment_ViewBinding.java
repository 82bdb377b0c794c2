/*
 * Binds the splash image and skip button of SplashActivity.AdvertiseFragment into its public
 * fields from a root view, and clears both on unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.quasanix.md51schoollife.modules;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

public class SplashActivity$AdvertiseFragment_ViewBinding implements Unbinder {
    public SplashActivity.AdvertiseFragment target;

    @UiThread
    public SplashActivity$AdvertiseFragment_ViewBinding(SplashActivity.AdvertiseFragment target,
                                                        View source) {
        this.target = target;

        target.splashIv = Utils.findRequiredViewAsType(source, R.id.splash_iv, "field 'splashIv'", ImageView.class);
        target.splashBn = Utils.findRequiredViewAsType(source, R.id.splash_bn, "field 'splashBn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity.AdvertiseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashIv = null;
        target.splashBn = null;
    }
}
