/*
 * Handles the server's reply to accepting an invitation and sends the user on from there. Both
 * handlers first hide the activity's progress dialog. For an "ORG" invite, a false flag shows a
 * toast, and a true flag opens the web view at the apply-for-organization page with the user's
 * phone and the returned group id as query parameters. Any other type opens the returned group as
 * a group chat.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.AcceptInviteBean;
import com.quasanix.md51schoollife.modules.MainActivity;

public class AcceptInviteObserver extends BaseObserver<AcceptInviteBean> {

    public final MainActivity activity;
    /**
     * Must not be null, since onSuccess calls equals on it; only the exact text "ORG" takes the
     * organization path.
     */
    public final String orgType;

    public AcceptInviteObserver(MainActivity activity, RxManager rxManager, String orgType) {
        super(rxManager);
        this.activity = activity;
        this.orgType = orgType;
    }

    @Override
    public void onSuccess(AcceptInviteBean response) {
        activity.hideProgressDialog();
        if (orgType.equals("ORG")) {
            if (!response.isFlag()) {
                ToastUtils.showToast("已是团队成员");
            } else { //打开加入团队接口
                // Builds a hash route such as
                // "#/applyForOrganization?userPhone=<mobile>&orgId=<groupId>". The values are
                // joined as they are, without URL encoding.
                String userPhone = UserManager.getUserInfo().getMobile();
                String orgId = response.getGroupId();
                String url = "#/applyForOrganization" + "?userPhone=" + userPhone + "&orgId=" + orgId;
                ARouter.getInstance().build("/app/webView")
                        .withString("url", url)
                        .navigation();
            }
        } else {
            // Here the group id doubles as the chat id, and is_group marks the chat as a group
            // conversation.
            ARouter.getInstance().build("/chat/chat")
                    .withString("chat_id", response.getGroupId())
                    .withBoolean("is_group", true)
                    .navigation();
        }

    }

    @Override
    public void onFailure(String code, String reason) {
        // The dialog is hidden on failure too, so it never stays on screen after the request ends.
        activity.hideProgressDialog();
        ToastUtils.showToast(reason);
    }
}
