/*
 * On click, opens the /app/webView route through ARouter with a hash URL built from the user's
 * mobile number and school id, then dismisses the fragment's popup dialog.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

public class SchoolCaptainClickListener implements View.OnClickListener {
    
    public final HomeFragment fragment;
    public final UserInfoBean user;
    
    public SchoolCaptainClickListener(HomeFragment fragment, UserInfoBean user) {
        this.fragment = fragment;
        this.user = user;
    }
    
    @Override
    public void onClick(View view) {
        // For mobile M and school S the URL is "#/applyForSchoolCaptain?userPhone=M&schoolId=S".
        // The values are appended as they are, with no encoding.
        String url = new StringBuffer()
                .append("#/applyForSchoolCaptain?userPhone=")
                .append(user.getMobile())
                .append("&schoolId=")
                .append(user.getSchoolId())
                .toString();
        ARouter.getInstance()
                .build("/app/webView")
                .withString("url", url)
                .navigation();
        // The dialog is dismissed after navigation has been started.
        HomeFragment.getPopupDialog(fragment).dismiss();
    }
}
