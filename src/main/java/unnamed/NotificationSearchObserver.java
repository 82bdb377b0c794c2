/*
 * Receives notification search results and loads them into the search activity's adapter along
 * with an item click listener, while a failure only shows its message as a toast.
 */
package unnamed;

import com.quasanix.chat.message.ui.activity.NotificationSearchActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class NotificationSearchObserver extends BaseObserver<CommonDataListBean<NotificationInfoBean>> {

    public final NotificationSearchActivity activity;

    public NotificationSearchObserver(NotificationSearchActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }


    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(CommonDataListBean<NotificationInfoBean> bean) {
        // A null result leaves the current list as it is; each non-null result replaces the rows
        // and sets a new NotificationItemClickListener built from this observer.
        if (bean != null) {
            NotificationSearchActivity.getAdapter(activity).setNewData(bean.getItems());
            NotificationSearchActivity.getAdapter(activity).setOnItemClickListener(new NotificationItemClickListener(this));
        }
    }
}
