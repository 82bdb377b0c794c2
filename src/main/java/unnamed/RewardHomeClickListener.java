/*
 * Opens the Flutter page route with a "route" extra built from the activity's home bean, in the
 * form "RewardHome?provinceName=<name>&provinceId=<id>". The bean and its apply info are read
 * twice, once per parameter. Each read throws a NullPointerException if either is null, so a click
 * requires the home data and its apply info to be loaded.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.aspiration.bean.AspirationHomeBean;
import com.quasanix.aspiration.bean.MainExaminationBean;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RewardHomeClickListener implements View.OnClickListener {
   public final AspirationMainPageActivity activity;

   @Override
   public final void onClick(final View v) {
      // Example: province name "Jiangsu" and id 32 produce
      // "RewardHome?provinceName=Jiangsu&provinceId=32".
      StringBuffer route = new StringBuffer();
      route.append("RewardHome");
      StringBuilder nameParam = new StringBuilder().append("?provinceName=");
      AspirationHomeBean homeBean = AspirationMainPageActivity.getHomeBean(this.activity);
      if (homeBean == null) {
         // throwNpe always throws, so the throw null after it never runs.
         Intrinsics.throwNpe();
         throw null;
      }

      MainExaminationBean applyInfo = homeBean.getApplyInfo();
      if (applyInfo == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      route.append(nameParam.append(applyInfo.getProvinceName()).toString());
      StringBuilder idParam = new StringBuilder().append("&provinceId=");
      // The bean is fetched again instead of reusing homeBean, so the id comes from whatever the
      // activity holds at this point.
      AspirationHomeBean currentHomeBean = AspirationMainPageActivity.getHomeBean(this.activity);
      if (currentHomeBean == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      MainExaminationBean currentApplyInfo = currentHomeBean.getApplyInfo();
      if (currentApplyInfo == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      route.append(idParam.append(currentApplyInfo.getProvinceId()).toString());
      // This check on route always passes, because route was assigned a new StringBuffer above.
      Intrinsics.checkExpressionValueIsNotNull(route, "StringBuffer().append(\"R…applyInfo!!.provinceId}\")");
      ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
   }

   public RewardHomeClickListener(AspirationMainPageActivity activity) {
      this.activity = activity;
   }
}
