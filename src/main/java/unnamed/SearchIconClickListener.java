package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;
import com.quasanix.common.bean.ChooseLeaderUserCategoryBean;

/**
 * Search icon of a contact category: opens the user search for that category, in the same
 * action, campus and school as this screen.
 */
public final class SearchIconClickListener implements View.OnClickListener {
    public final ChooseLeaderUserCategoryActivity activity;

    public SearchIconClickListener(ChooseLeaderUserCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ChooseLeaderUserCategoryBean category = activity.getCategoryBean();
        ARouter.getInstance().build("/chat/chooseLeaderUserSearch")
                .withInt("action", activity.getAction())
                .withInt("tag", category != null ? category.getTag() : 1)
                .withString("campus_id", activity.getCampusId())
                .withString("school_id", activity.getSchoolId())
                .navigation();
    }
}
