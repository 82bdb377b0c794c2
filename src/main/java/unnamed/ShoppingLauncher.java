/*
 * Opens the commodity list for the signed-in user's own campus. navigate builds a SchoolBean from
 * the user info's school name, school id, campus id and campus name. It sets the city, time and
 * code fields to empty strings and passes the bean to ShoppingCommodityActivity.start with the
 * stored context.
 */
package unnamed;

import android.content.Context;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingLauncher implements NavigationAction {
    public final Context context;

    @Override
    public final void navigate() {
        SchoolBean campus = new SchoolBean();
        campus.setCityId("");
        campus.setCityName("");
        campus.setModifyTime("");
        campus.setCreateTime("");
        // User info is fetched again before each read and must be non-null; if getUserInfo returns
        // null, checkExpressionValueIsNotNull throws and the screen is never started.
        UserInfoBean userInfo = UserManager.getUserInfo();
        Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
        campus.setSchoolName(userInfo.getSchoolName());
        userInfo = UserManager.getUserInfo();
        Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
        campus.setSchoolId(userInfo.getSchoolId());
        userInfo = UserManager.getUserInfo();
        Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
        campus.setId(userInfo.getCampusId());
        userInfo = UserManager.getUserInfo();
        Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
        campus.setName(userInfo.getCampusName());
        campus.setCode("");
        ShoppingCommodityActivity.start(this.context, campus);
    }

    public ShoppingLauncher(Context context) {
        this.context = context;
    }
}
