/*
 * Presenter for the main chat fragment. It sends three requests through the Retrofit ChatService.
 * Each request runs on the schedulers from RxHelper and delivers to an observer that gets this
 * presenter and its RxManager.
 */
package unnamed;

import com.quasanix.chat.api.ChatService;
import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

public class MainChatPresenter extends BasePresenter<MainChatFragment> {

    /**
     * 检测是否有门店权限
     */
    public void checkStoreRole() {
        NetworkManager.getRetrofit().create(ChatService.class)
                .checkUserStoreRole()
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChatStoreObserver(this,mRxManager));
    }

    /**
     * 匹配客服
     */
    public void matchOnlineCustomer2() {
        // Of the three requests, only this one shows a progress dialog before sending.
        mIView.showProgressDialog("正在加载..");
        Map<String, Object> params = new HashMap<>();
        // The stored location is cast to String, so a stored value of another type throws
        // ClassCastException here.
        params.put("location", (String) Hawk.get("locationInfo"));
        params.put("campusId", UserManager.getUserInfo().getCampusId());
        // The body is the two-entry map, location and campusId, converted by
        // NetworkManager.toRequestBody.
        NetworkManager.getRetrofit().create(ChatService.class)
                .matchOnlineCustomer(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChatSearchObserver(this,mRxManager));
    }

    /**
     * 获取公告
     */
    public void loadNotice() {
        NetworkManager.getRetrofit().create(ChatService.class)
                .noticeTail()
                .compose(RxHelper.applySchedulers())
                .subscribe(new NoticeListObserver(this,mRxManager));
    }
}
