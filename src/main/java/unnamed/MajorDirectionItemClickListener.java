/*
 * Item click handler for the major-direction list. It requires the signed-in user's profile to
 * carry a school id before loading anything; otherwise it asks the presenter to load data for the
 * tapped item's school.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.DirectionGroupBean;
import com.quasanix.aspiration.modules.major.activity.MajorDirectionAllListActivity;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;

import org.jetbrains.annotations.Nullable;

public final class MajorDirectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MajorDirectionAllListActivity activity;

    @Override
    public final void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
        // The item is taken from the activity's own adapter, not from the adapter argument.
        DirectionGroupBean directionBean = (DirectionGroupBean) MajorDirectionAllListActivity.getAdapter(this.activity).getData().get(position);

        UserInfoBean it = UserManager.getUserInfo();
        // An empty school id opens the incomplete-information dialog instead, and a null item is
        // skipped without any message.
        if (StringUtils.isEmpty(it.getSchoolId())) {
            MajorDirectionAllListActivity.callShowIncompleteInfoDialog(this.activity);
        } else if (directionBean != null) {
            MajorDirectionAllListActivity.getPresenter(this.activity).loadBySchoolId(directionBean.getSchoolId());
        }
    }

    public MajorDirectionItemClickListener(MajorDirectionAllListActivity activity) {
        this.activity = activity;
    }
}
