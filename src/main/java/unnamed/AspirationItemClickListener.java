/*
 * Handles a tap on an item in the main page's goods list. It reads the tapped MainGoodBean from
 * the activity's adapter and checks whether the current user has a school ID on record. Without
 * one, the activity's incomplete-info dialog is shown instead; with one, ARouter opens the
 * commodity detail route.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.bean.MainGoodBean;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AspirationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AspirationMainPageActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MainGoodBean item = AspirationMainPageActivity.requireGoodAdapter(activity).getItem(position);
        UserInfoBean userInfo = UserManager.getUserInfo();
        // checkExpressionValueIsNotNull throws when getUserInfo returns null, so the school check
        // never runs on a missing user.
        Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
        if (StringUtils.isEmpty(userInfo.getSchoolId())) {
            AspirationMainPageActivity.showIncompleteInfoDialogFor(activity);
        } else {
            // If getItem returns null for the position, goodsId and campusId are both passed as
            // null rather than skipping navigation.
            ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", item != null ? item.getGoodId() : null).withString("campusId", item != null ? item.getCampusId() : null).navigation();
        }

    }

    public AspirationItemClickListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }
}
