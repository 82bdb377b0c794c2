/*
 * Handles the blacklist request result for the blacklist activity. Either way it clears the
 * refreshing flag and ends the pull-to-refresh. On success it replaces the adapter's list and
 * advances the page; an empty list shows the no-content state, and a failure shows a load-error
 * message.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.BlackListBean;
import com.quasanix.md51schoollife.modules.mine.ui.activity.BlackListActivity;

import java.util.List;

public class BlackListObserver extends BaseObserver<CommonDataListBean<BlackListBean>> {

    public final BlackListActivity activity;

    public BlackListObserver(BlackListActivity outer, RxManager mRxManager) {
        super(mRxManager);
        activity = outer;
    }

    @Override
    public void onFailure(String code, String msg) {
         activity.refreshing = false;
         activity.refreshLayout.finishRefresh();
         BlackListActivity.showLoadError(activity, "加载失败");
    }

    @Override
    public void onSuccess(CommonDataListBean<BlackListBean> bean) {
        activity.refreshing = false;
        // This passes 500 as an argument, unlike the failure path, which finishes the refresh with
        // no argument.
        activity.refreshLayout.finishRefresh(500);
        List<BlackListBean> items = bean.getItems();
        BlackListActivity.getAdapter(activity).setNewData(items);
        // The page advances only when this page had items, so an empty result leaves page where it
        // was.
        if (items.size() > 0) {
            activity.page++;
        } else {
            BlackListActivity.showNoContent(activity, "空空的哦");
        }
    }
}
