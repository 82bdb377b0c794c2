/*
 * Delivers a chat store request result to the presenter's view: success passes the bean to
 * updateStoreBean, and failure is left to BaseObserver's own handling.
 */
package unnamed;

import com.quasanix.chat.bean.ChatStoreBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class ChatStoreObserver extends BaseObserver<ChatStoreBean>
{
    public final MainChatPresenter presenter;

    public ChatStoreObserver(MainChatPresenter presenter2, RxManager rxManager) {
        super(rxManager);
        presenter = presenter2;
    }

    @Override
    public void onSuccess(ChatStoreBean chatStoreBean) {
        // mIView is read when the response arrives, not at construction.
        presenter.mIView.updateStoreBean(chatStoreBean);
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
    }
}
