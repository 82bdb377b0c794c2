/*
 * Handles the join-application item of the society page's bubble menu: it closes the menu, stops
 * with a toast if the user already applied, collapses the menu that was open and opens the
 * application form in the web view.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class ApplyOrganizationClickListener implements View.OnClickListener {
    public final SocietyMainPageActivity activity;
    public final int position;
    public final View view;

    public ApplyOrganizationClickListener(SocietyMainPageActivity societyMainPageActivity, int i, View view) {
        this.activity = societyMainPageActivity;
        this.position = i;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        SocietyMainPageActivity.getFunBubbleDialog(activity).dismiss();
        if (SocietyMainPageActivity.getSocietyHome(activity).isApplyJoin()) {
            ToastUtils.showToast("您已经申请过了，请耐心等待社团审核");
            return;
        }
        // Position 1 is the upper menu; any other value collapses the bottom one, and the anchor
        // view is rotated back to 0 degrees either way.
        if (position == 1) {
            activity.funExpanded = false;
        } else {
            activity.funBottomExpanded = false;
        }
        view.animate().rotation(0.0f);
        // The hash route carries the user's phone and the society's orgId as query parameters for
        // the web page.
        String url = "#/applyForOrganization?" +
                "userPhone=" +
                UserManager.getUserInfo().getMobile() +
                "&orgId=" + SocietyMainPageActivity.getSocietyHome(activity).getOrgId();

        ARouter.getInstance()
                .build("/app/webView")
                .withString("url",url)
                .navigation();
    }
}
