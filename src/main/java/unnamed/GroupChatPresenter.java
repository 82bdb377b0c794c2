/*
 * Asks the chat service whether the current user has joined an organization and, on success, tells
 * GroupChatActivity to enable or disable its fragments. A failed request only shows the server's
 * message as a toast, and the view keeps its current state.
 */
package unnamed;

import com.quasanix.chat.activity.GroupChatActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;

/**
 * Asks whether the user has joined an organization; without one the internal tab shows its
 * create/join empty view.
 */
public class GroupChatPresenter extends BasePresenter<GroupChatActivity> {

    public void loadData() {
        NetworkManager.getRetrofit().create(ChatService.class)
                .isJoinOrg()
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<Boolean>(mRxManager) {
                    @Override
                    public void onSuccess(Boolean joined) {
                        if (mIView != null) {
                            // Boolean.TRUE.equals treats a null response like false, so the
                            // fragments are enabled only when the server answers true.
                            mIView.setFragmentsEnabled(Boolean.TRUE.equals(joined));
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
