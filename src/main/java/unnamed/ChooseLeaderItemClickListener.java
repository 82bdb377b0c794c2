/*
 * Handles a tap on a user category row by opening the category chooser route, carrying the tapped
 * category and the activity's action, campus id and school id as extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.activity.ChooseLeaderUserActivity;
import com.quasanix.common.bean.ChooseLeaderUserCategoryBean;

public final class ChooseLeaderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseLeaderUserActivity activity;

    public ChooseLeaderItemClickListener(ChooseLeaderUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's current data list, so that list must match the rows
        // shown; the cast requires every item to be a ChooseLeaderUserCategoryBean.
        Object item = this.activity.getUserCategoryAdapter().getData().get(i);
        ChooseLeaderUserCategoryBean bean = (ChooseLeaderUserCategoryBean) item;
        ARouter.getInstance().build("/chat/chooseLeaderUserCategory").withSerializable("category_bean", bean)
                .withInt("action", this.activity.getAction())
                .withString("campus_id", this.activity.getCampusId())
                .withString("school_id", this.activity.getSchoolId()).navigation();
    }
}
