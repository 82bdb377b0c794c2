// Stand-in for the Aliyun phone-number auth SDK (library not served here): fills in custom views of
// the one-click login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
