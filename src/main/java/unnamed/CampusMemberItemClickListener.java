/*
 * Opens a campus member's main page when a member row is tapped. The user id is taken from the
 * tapped row, and ARouter opens the mine page when UserManager.isSelf accepts that id, or the
 * other-user page otherwise. Both routes pass the id as user_id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.http.UserManager;
import com.quasanix.work.bean.CampusMemberBean;
import com.quasanix.work.school.campus.CampusDetailActivity;

public final class CampusMemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CampusDetailActivity activity;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's own adapter, not from the adapter argument, and the
        // cast expects CampusMemberBean items.
        String userId = ((CampusMemberBean) CampusDetailActivity.getAdapter(this.activity).getData().get(position)).getUserId();
        if (!UserManager.isSelf(userId)) {
            ARouter.getInstance().build("/app/otherMainPage").withString("user_id", userId).navigation();
        } else {
            ARouter.getInstance().build("/app/mineMainPage").withString("user_id", userId).navigation();
        }
    }

    public CampusMemberItemClickListener(CampusDetailActivity activity) {
        this.activity = activity;
    }

}
