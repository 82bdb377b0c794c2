/*
 * Fills the notification detail screen from the server response and posts a MessageReadEvent on
 * the default EventBus. A failure only shows the error text as a toast.
 */
package unnamed;

import com.quasanix.chat.event.MessageReadEvent;
import com.quasanix.chat.message.ui.activity.NotificationDetailActivity;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.HtmlUtils;
import com.quasanix.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class NotificationDetailObserver extends BaseObserver<NotificationInfoBean> {
    public final NotificationDetailActivity activity;

    public NotificationDetailObserver(NotificationDetailActivity activity, RxManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void onFailure(String code,String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(NotificationInfoBean data) {
        activity.tvTitle.setText(data.getTitle());
        String content = data.getContent();
        // The raw content is set first and then replaced right away by the version with HTML tags
        // removed, so only the stripped text stays on screen.
        activity.tvContent.setText(content);
         content = HtmlUtils.delHtmlTags(content);
         activity.tvContent.setText(content);
        activity.tvTime.setText(data.getPublishDate());
        activity.tvName.setText(data.getPublishUser());
        // The read event is posted only after every field is set, and never on failure.
        EventBus.getDefault().post(new MessageReadEvent());
    }
}
