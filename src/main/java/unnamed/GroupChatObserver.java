/*
 * Handles the response that yields a group chat id. A non-empty id opens the chat screen through
 * ARouter, and a failure shows the server message.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;

public class GroupChatObserver extends BaseObserver<String> {
    public final SocietyListFragment presenter;

    public GroupChatObserver(SocietyListFragment societyListFragment, RxManager rxManager) {
        super(rxManager);
        this.presenter = societyListFragment;
    }

    @Override
    public void onSuccess(String data) {
        // An empty id skips navigation. Otherwise the route gets chat_id and is_group set to true.
        if (!StringUtils.isEmpty(data)) {
            ARouter.getInstance().build("/chat/chat")
                    .withString("chat_id", data)
                    .withBoolean("is_group", true)
                    .navigation();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
