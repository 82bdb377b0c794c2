/*
 * Opens the notification detail route for a tapped row in NotificationSearchActivity's list. It
 * looks up the row's NotificationInfoBean in that activity's adapter by position and passes its id
 * as the "id" extra.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.message.ui.activity.NotificationSearchActivity;
import com.quasanix.common.bean.NotificationInfoBean;

public class NotificationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public  void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/chat/notificationDetail")
                .withString("id", ((NotificationInfoBean) NotificationSearchActivity.getAdapter(this.fragment.activity).getData().get(position)).getId()).navigation();
    }

    /**
     * The observer is held only so that its activity field can be read at click time.
     */
    public final  NotificationSearchObserver fragment;

    public NotificationItemClickListener(NotificationSearchObserver observer) {
        this.fragment = observer;
    }
}
