/*
 * Sends the notification screen's network calls through a Retrofit ChatService. Each reply goes to
 * its own observer, built with this presenter, its RxManager and whatever extra context the reply
 * needs later: the load-more flag, the message beans or the list position. Every call is composed
 * with RxHelper.applySchedulers before subscribing. Only eraseMessages shows a progress dialog
 * itself before sending.
 */
package unnamed;

import com.quasanix.chat.api.ChatService;
import com.quasanix.chat.message.ui.activity.NotificationActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

/**
 * 通知列表Presenter
 */
public class NotificationPresenter extends BasePresenter<NotificationActivity> {

    /**
     * 消息列表请求
     *
     * @param page        页数
     * @param isLoadMore  是否是加载更多
     * @param noticeType  消息类型
     * @param readFlagStr 阅读状态
     */
    public void loadNoticeMsgs(int page, final boolean isLoadMore, String noticeType, String readFlagStr) {
        // The page number is sent as a string, the page size is fixed at 10 and the fourth
        // argument is an empty string. isLoadMore is not sent; it goes only to
        // NotificationObserver.
        NetworkManager.getRetrofit().create(ChatService.class).getNoticeMsgs(page + "", 10, noticeType, "", readFlagStr)
                .compose(RxHelper.applySchedulers()).subscribe(new NotificationObserver(this, mRxManager, isLoadMore));
    }

    /**
     * 消息清空
     *
     * @param noticeType  消息类型
     * @param isLoadMore  是否是加载更多
     */
    public void eraseMessages(String noticeType,final boolean isLoadMore){
        // mIView is used without a null check, so calling this while no view is set throws
        // NullPointerException. The dialog is shown before the request is subscribed.
        mIView.showProgressDialog("正在设置..");
        NetworkManager.getRetrofit().create(ChatService.class).msgErase(noticeType)
                .compose(RxHelper.applySchedulers()).subscribe(new MsgEraseObserver(this,mRxManager,isLoadMore));
    }

    public void loadMsgDetail(final NotificationInfoBean msgBean) {
        NetworkManager.getRetrofit().create(ChatService.class).getMsgDetail(msgBean.getId())
                .compose(RxHelper.applySchedulers()).subscribe(new NotificationInfoObserver(this,mRxManager,msgBean));
    }

    public void loadApproveDetail(final NotificationInfoBean msgDetailBean, final NotificationInfoBean noticeInfoBean) {
        // Only the approve object id from noticeInfoBean is sent to the server. Both beans are
        // handed on unchanged to the observer.
        NetworkManager.getRetrofit().create(ChatService.class).getApproveDetail(noticeInfoBean.getApproveObjId())
                .compose(RxHelper.applySchedulers()).subscribe(new NotificationApproveDetailObserver(this,mRxManager,msgDetailBean,noticeInfoBean));
    }

    public void deleteMessage(String msgId, final int position) {
        // Only msgId is sent. position stays local and is given to MsgDeleteObserver.
        NetworkManager.getRetrofit().create(ChatService.class).msgDelete(msgId)
                .compose(RxHelper.applySchedulers()).subscribe(new MsgDeleteObserver(this,mRxManager,position));
    }
}
