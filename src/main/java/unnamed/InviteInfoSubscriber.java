/*
 * Turns an invite lookup into one of the MainActivity forwards. When the response has no type, the
 * type given at construction is used instead. A failure only shows the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.HomeInviteBean;
import com.quasanix.md51schoollife.modules.MainActivity;

/**
 * Invite link result: an "ORG" invite asks to join the team, any other the fans group chat.
 */
public class InviteInfoSubscriber extends BaseObserver<HomeInviteBean> {

    public final MainActivity activity;
    /**
     * Used only as a fallback when the response's own type is null.
     */
    public final String type;

    public InviteInfoSubscriber(MainActivity activity, RxManager rxManager, String type) {
        super(rxManager);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(HomeInviteBean bean) {
        if (bean == null) {
            return;
        }
        // A type sent by the server wins. With a null type and the fallback "ORG", the bean
        // becomes "ORG" and goes to forwardGroupInvite.
        if (bean.getType() == null) {
            bean.setType(type);
        }
        // The match is exact and case-sensitive, so "org" or any other value goes to the fans
        // group path.
        if ("ORG".equals(bean.getType())) {
            MainActivity.forwardGroupInvite(activity, bean);
        } else {
            MainActivity.forwardFansGroupInvite(activity, bean);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
