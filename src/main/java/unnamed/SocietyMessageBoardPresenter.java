/*
 * Each action shows a progress dialog with its own text, creates ApiService from NetworkManager's
 * Retrofit, applies RxHelper's schedulers and subscribes an observer given this presenter and
 * mRxManager to report the outcome.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;

import java.util.Map;

/**
 * Posts, deletes (president) and revokes (author) club message-board messages; each success
 * reloads the first page.
 */
public class SocietyMessageBoardPresenter extends BasePresenter<SocietyMessageBoardFragment> {

    /**
     * params is turned into a request body by NetworkManager; MessageBoardObserver handles the
     * reply.
     */
    public void sendMessage(Map<String, Object> params) {
        mIView.showProgressDialog("正在发送...");
        NetworkManager.getRetrofit().create(ApiService.class)
                .sendChatByOrg(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new MessageBoardObserver(this, mRxManager));
    }

    /**
     * The chat id goes to deleteOrgChat as is; SocietyMessageObserver handles the reply.
     */
    public void deleteChat(String chatId) {
        mIView.showProgressDialog("正在删除...");
        NetworkManager.getRetrofit().create(ApiService.class)
                .deleteOrgChat(chatId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyMessageObserver(this, mRxManager));
    }

    /**
     * On success SocietyMessageRecallObserver reloads the first page and hides the dialog; on
     * failure it hides the dialog and toasts the server message.
     */
    public void revokeChat(String chatId) {
        mIView.showProgressDialog("正在撤回...");
        NetworkManager.getRetrofit().create(ApiService.class)
                .cancelOrgChat(chatId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyMessageRecallObserver(this, mRxManager));
    }
}
