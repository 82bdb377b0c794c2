/*
 * Handles a load-more page request for ActListActivity and shares its state. It clears
 * loadingMore, appends items to the activity's adapter, advances page and ends the SmartRefresh
 * load-more spinner.
 */
package unnamed;

import com.quasanix.common.bean.ActivityBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActListActivity;

import java.util.List;

/**
 * A further page of activities is appended; an empty page ends loading more.
 */
public class ActivityLoadMoreObserver extends BaseObserver<CommonDataListBean<ActivityBean>> {
    public final ActListActivity activity;

    public ActivityLoadMoreObserver(ActListActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonDataListBean<ActivityBean> datas) {
        activity.loadingMore = false;
        List<ActivityBean> activityBeans = datas.getItems();
        if (activityBeans != null && activityBeans.size() > 0) {
            ActListActivity.getAdapter(activity).addData(activityBeans);
            // page advances only after a non-empty page, so it stays unchanged after a failed or
            // empty request; a non-empty page 2 makes it 3.
            activity.page++;
            activity.smartrefresh.finishLoadMore();
        } else {
            activity.smartrefresh.finishLoadMore();
            activity.smartrefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.loadingMore = false;
        // false reports a failed load to SmartRefresh and leaves no-more-data unset, so loading
        // more stays possible.
        activity.smartrefresh.finishLoadMore(false);
        ToastUtils.showToast(msg);
    }
}
