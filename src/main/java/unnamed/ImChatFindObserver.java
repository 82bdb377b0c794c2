/*
 * Delivers a chat search response to the presenter's view through showSearchResult.
 */
package unnamed;

import com.quasanix.chat.bean.ImChatFindBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class ImChatFindObserver extends BaseObserver<ImChatFindBean> {
    public final ChatSearchPresenter presenter;

    public ImChatFindObserver
    (ChatSearchPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ImChatFindBean imChatFindBean) {
        presenter.mIView.showSearchResult(imChatFindBean);
    }

    /**
     * A failure produces no message and no view update, so the view keeps whatever results it
     * showed before.
     */
    @Override
    public void onFailure(String code, String errMsg) {

    }
}
