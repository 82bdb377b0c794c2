/*
 * Handles the reply to an activity-list request for ActListActivity. On success it ends the
 * pull-to-refresh after a 500 ms delay, clears the refreshing flag and replaces the adapter's
 * data, then either moves to the next page or shows an empty-state message. On failure it ends the
 * refresh the same way and shows a load-error message.
 */
package unnamed;

import com.quasanix.common.bean.ActivityBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActListActivity;

import java.util.List;

/**
 * 活动列表
 */
public class ActivityListObserver  extends BaseObserver<CommonDataListBean<ActivityBean>> {
    public final ActListActivity activity;

    public ActivityListObserver(ActListActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonDataListBean<ActivityBean> datas) {
        activity.refreshing = false;
        activity.smartrefresh.finishRefresh(500);
        List<ActivityBean> activityBeans = datas.getItems();
        ActListActivity.getAdapter(activity).setNewData(activityBeans);
        // The adapter data is replaced before this check, so an empty reply still clears the old
        // rows. The page counter only moves on when items came back.
        if(activityBeans.size() > 0) {
            activity.page ++;
        }else {
            ActListActivity.showNoContent(activity, "空空的哦");
        }

    }

    @Override
    public void onFailure(String code, String msg) {
        activity.refreshing = false;
        activity.smartrefresh.finishRefresh(500);
        ActListActivity.showLoadError(activity, "加载失败");
    }
}
