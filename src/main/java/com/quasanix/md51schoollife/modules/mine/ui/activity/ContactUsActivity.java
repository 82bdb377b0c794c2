/*
 * Shows a static contact-us screen: the base activity inflates activity_contact_us with the title
 * 联系我们, and initView adds nothing.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

@Route(path = "/app/contactUs")
public class ContactUsActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public String getTitleText() {
        return "联系我们";
    }

    /**
     * There are no views to set up here, because the layout alone supplies the content.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
