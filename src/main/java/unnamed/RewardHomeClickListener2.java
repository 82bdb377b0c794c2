/*
 * On click, builds a route string of the form RewardHome?provinceName=<name>&provinceId=<id> from
 * the home bean's apply info. It opens the flutter page route with that string as the "route"
 * extra.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.aspiration.bean.AspirationHomeBean;
import com.quasanix.aspiration.bean.MainExaminationBean;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;

public final class RewardHomeClickListener2 implements View.OnClickListener {
    public final AspirationMainPageActivity activity;

    public RewardHomeClickListener2(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        StringBuffer buffer = (new StringBuffer()).append("RewardHome");
        StringBuilder builder = (new StringBuilder()).append("?provinceName=");
        AspirationHomeBean homeBean = AspirationMainPageActivity.getHomeBean(activity);
        MainExaminationBean applyInfo = homeBean.getApplyInfo();
        // Values are appended as they are, without URL encoding. For example, name X and id 5 give
        // "RewardHome?provinceName=X&provinceId=5", and a null value is appended as the text
        // "null".
        StringBuffer route = buffer.append(builder.append(applyInfo.getProvinceName()).toString());
        StringBuilder builder1 = (new StringBuilder()).append("&provinceId=");
        AspirationHomeBean homeBean2 = AspirationMainPageActivity.getHomeBean(activity);
        MainExaminationBean applyInfo1 = homeBean2.getApplyInfo();

        route.append(builder1.append(applyInfo1.getProvinceId()).toString());
        ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
    }
}
