/*
 * Opens the in-app web view on a campus-captain application route built from the user's mobile
 * number and campus id, then dismisses the home fragment's popup dialog.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

public class ApplyCaptainClickListener2 implements View.OnClickListener {
  public final HomeFragment fragment;
  public final UserInfoBean userInfo;
  public ApplyCaptainClickListener2(HomeFragment fragment,UserInfoBean userInfo){
    this.fragment=fragment;
    this.userInfo=userInfo;
  }

  @Override
  public void onClick(View view) {
    // The route is a hash fragment with two query values appended as the getters return them, e.g.
    // "#/applyForCampusCaptain?userPhone=X&campusId=7".
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append("#/applyForCampusCaptain?userPhone=");
    stringBuffer.append(userInfo.getMobile());
    stringBuffer.append("&campusId=");
    stringBuffer.append(userInfo.getCampusId());
    ARouter.getInstance().build("/app/webView")
            .withString("url", stringBuffer.toString())
            .navigation();
    // The popup is closed only after navigation has been requested, and is reached through a
    // static accessor on HomeFragment.
    HomeFragment.getPopupDialog(fragment).dismiss();
  }
}
