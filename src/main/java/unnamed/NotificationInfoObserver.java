/*
 * Handles the detail request for a clicked notification. On success it hands both the clicked bean
 * and the fetched detail to NotificationActivity. On failure it shows the server message.
 */
package unnamed;

import com.quasanix.chat.message.ui.activity.NotificationActivity;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class NotificationInfoObserver extends BaseObserver<NotificationInfoBean> {

    public final NotificationPresenter presenter;
    /**
     * The notification that was clicked, kept so the reply can be paired with it.
     */
    public final NotificationInfoBean info;

    public NotificationInfoObserver(NotificationPresenter notificationPresenter, RxManager manager, NotificationInfoBean bean) {
        super(manager);
        presenter = notificationPresenter;
        info = bean;
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(NotificationInfoBean response) {
        // If the presenter no longer has a view, the response is dropped.
        if (presenter.mIView == null) {
            return;
        }
        ((NotificationActivity)presenter.mIView).onNoticeClicked(info, response);
    }


}
