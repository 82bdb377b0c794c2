package unnamed;

import com.quasanix.chat.activity.ChatSearchActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

/**
 * 聊天搜索
 *
 */
public class ChatSearchPresenter extends BasePresenter<ChatSearchActivity> {

    /**
     * 按关键字搜索聊天
     */
    public void search(String info) {
        //网络请求
        NetworkManager.getRetrofit()
                .create(ChatService.class)
                .chatFindByKeyWord(info)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ImChatFindObserver(this, mRxManager));
    }
}
