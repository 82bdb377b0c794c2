/*
 * Handles taps on child views of a blacklist row. The row's item is fetched from the activity's
 * adapter by position, then the tapped view decides the action. A tap on the remove control
 * records the position and item on the activity and asks it to remove that target from the
 * blacklist. A tap on the row itself opens either an organization page through ARouter or a user's
 * main page.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.BlackListBean;
import com.quasanix.md51schoollife.modules.mine.ui.activity.BlackListActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

public class BlackListClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Host activity; all list state is read and written through its static accessors.
     */
    public final BlackListActivity activity;

    public BlackListClickListener(BlackListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up once before branching, so both branches act on the same row.
        BlackListBean blackListBean = BlackListActivity.getAdapter(activity).getItem(position);
        if (view.getId() == R.id.remove) {
            // Position and item are stored on the activity before removal starts, and the id
            // passed to the removal is read back from the stored item, so setBean must run before
            // that call.
            BlackListActivity.setTotal(activity, position);
            BlackListActivity.setBean(activity, blackListBean);
            BlackListActivity.removeFromBlackListFor(activity, BlackListActivity.getBean(activity).getTargetId());
        } else if (view.getId() == R.id.item_black) {
            // The comparison ignores case, so "organization" also opens the organization page; any
            // other type, including null, opens the user page.
            if ("ORGANIZATION".equalsIgnoreCase(blackListBean.getType())) {
                ARouter.getInstance().build("/app/societyMainPage").withString("orgId", blackListBean.getTargetId()).navigation();
            } else {//点击普通的跳转
                UserMainPageActivity.start(BlackListActivity.getActivity(activity), blackListBean.getTargetId());
            }
        }
    }
}
