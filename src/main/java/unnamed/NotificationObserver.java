/*
 * Handles the reply to a paged request for NotificationInfoBean items. A success goes to the
 * activity's onDataLoaded with the refresh flag this observer was built with, and a failure shows
 * errMsg as a toast.
 */
package unnamed;

import com.quasanix.chat.message.ui.activity.NotificationActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class NotificationObserver extends BaseObserver<CommonDataListBean<NotificationInfoBean>> {
    
    public final NotificationPresenter presenter;
    /**
     * Fixed per observer, so each request that needs a different flag needs its own observer.
     */
    public final boolean refresh;
    
    public NotificationObserver(NotificationPresenter presenter, RxManager rxManager, boolean refresh) {
        super(rxManager);
        this.presenter = presenter;
        this.refresh = refresh;
    }
    
    @Override
    public void onSuccess(CommonDataListBean<NotificationInfoBean> data) {
        ((NotificationActivity) presenter.mIView).onDataLoaded(data, refresh);
    }
    
    /**
     * The view is not told about the failure, so any loading indicator it shows is left alone
     * here.
     */
    @Override
    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
    }
}
