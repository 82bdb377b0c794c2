package unnamed;

import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

/**
 * Presenter of the conversation list tabs: opens the tapped chat through the list fragment.
 */
public class ChatListPresenter extends BasePresenter<AbstractChatListFragment> {

    public void openChat(String groupId) {
        mIView.openChat(groupId);
    }

    /**
     * Asks the server for the conversation state with the peer first; its "flag" tells the chat
     * screen whether to play the opening animation. A failed check opens the chat without it.
     */
    public void openSingleChat(String id) {
        NetworkManager.getRetrofit().create(ChatService.class)
                .checkTeaseButton(id)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<Map<String, Boolean>>(mRxManager) {
                    @Override
                    public void onSuccess(Map<String, Boolean> map) {
                        if (mIView != null) {
                            mIView.openSingleChat(map != null && Boolean.TRUE.equals(map.get("flag")), id);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        if (mIView != null) {
                            mIView.openSingleChat(false, id);
                        }
                    }
                });
    }
}
