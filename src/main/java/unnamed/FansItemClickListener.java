/*
 * Item click handler for the fans list of FansFragment. It chooses the destination by the clicked
 * row's attention type and passes its attention id.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.AttentionBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

/**
 * Opens a fan's page: an organization's society page, otherwise the user's page.
 */
public class FansItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FansFragment fragment;

    public FansItemClickListener(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the fragment's own adapter at this position, not from the adapter
        // argument, and is cast to AttentionBean.
        AttentionBean bean = (AttentionBean) FansFragment.getItemAdapter(this.fragment).getData().get(position);
        // Only the exact string "organization" leads to the society page; any other type, null
        // included, opens a user page.
        if ("organization".equals(bean.getAttentionType())) {
            SocietyUtils.jumpSociety(bean.getAttentionId());
        } else {
            // The user page is started from the fragment's host activity.
            UserMainPageActivity.start(FansFragment.getHostActivity(this.fragment), bean.getAttentionId());
        }
    }
}
