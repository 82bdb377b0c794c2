/*
 * When a grant policy row on the aspiration main page is tapped, opens the in-app web view through
 * ARouter. The web view gets a hash-style scholarship URL carrying the policy's ID.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.bean.MainGrantPolicyBean;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;

public final class MainPolicyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AspirationMainPageActivity activity;

    public MainPolicyItemClickListener(AspirationMainPageActivity aspirationMainPageActivity) {
        this.activity = aspirationMainPageActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainGrantPolicyBean item = AspirationMainPageActivity.requireGrantPolicyAdapter(this.activity).getItem(i);
        String str = null;
        ARouter instance = ARouter.getInstance();
        StringBuilder sb = new StringBuilder();
        // Example: a policy with id "42" gives the url "#/scholarship/shipContent?id=42". If no
        // item exists at i, StringBuilder appends the text "null" in place of the ID.
        sb.append("#/scholarship/shipContent?id=");
        if (item != null) {
            str = item.getId();
        }
        sb.append(str);
        instance.build("/app/webView").withString("url", sb.toString()).navigation();
    }
}
