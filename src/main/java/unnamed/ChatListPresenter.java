package unnamed;

import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the conversation list tabs: opens the tapped chat through the list fragment.
 */
public class ChatListPresenter extends BasePresenter<AbstractChatListFragment> {

    /**
     * The user's own consultation row hands on its campus id: the campus's customer service is
     * matched again (the server answers the user's consultation group) and that chat opens.
     */
    public void openChat(String campusId) {
        Map<String, Object> params = new HashMap<>();
        params.put("location", (String) Hawk.get("locationInfo"));
        params.put("campusId", campusId);
        NetworkManager.getRetrofit().create(ChatService.class)
                .matchOnlineCustomer(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<String>(mRxManager) {
                    @Override
                    public void onSuccess(String groupId) {
                        if (mIView != null) {
                            mIView.openChat(groupId);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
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
