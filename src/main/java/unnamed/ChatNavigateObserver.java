/*
 * Handles a response that carries a chat id. In both outcomes it first dismisses the fragment's
 * progress dialog. On success it opens the group chat route for that id; on failure it shows the
 * reason as a toast.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;

public class ChatNavigateObserver extends BaseObserver<String> {
    public final AffairFragment fragment;

    public ChatNavigateObserver(AffairFragment affairFragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = affairFragment;
    }

    @Override
    public void onSuccess(String str) {
        // The dialog is hidden before the id is checked, so an empty id still clears the loading
        // state.
        this.fragment.hideProgressDialog();
        // An empty id gives nothing to open, so no navigation takes place.
        if (!StringUtils.isEmpty(str)) {
            ARouter.getInstance().build("/chat/chat").withString("chat_id", str).withBoolean("is_group", true).navigation();
        }
    }

    @Override
    public void onFailure(String code, String reason) {
        this.fragment.hideProgressDialog();
        ToastUtils.showToast(reason);
    }
}
