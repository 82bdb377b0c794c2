/*
 * Receives the notice list for the main chat presenter: on success the list goes to the fragment's
 * unread-notice update, and on failure the message is shown as a toast.
 */
package unnamed;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.common.bean.NoticeTailBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

public class NoticeListObserver extends BaseObserver<List<NoticeTailBean>> {

    public final MainChatPresenter presenter;

    public NoticeListObserver(MainChatPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    /**
     * The presenter's view is cast to MainChatFragment, so the presenter must be attached to that
     * fragment.
     */
    @Override
    public void onSuccess(List<NoticeTailBean> baseBean) {
        ((MainChatFragment) presenter.mIView).updateNoticeUnread(baseBean);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
