/*
 * Handles one "load more" page of the blacklist by writing into BlackListActivity's public state.
 * On both paths it clears the loadingMore flag and ends the refresh layout's load-more animation.
 * It appends items and advances the page counter only when the page has items.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.BlackListBean;
import com.quasanix.md51schoollife.modules.mine.ui.activity.BlackListActivity;

import java.util.List;

/**
 * @description: 黑名单加载更多
 **/
public class BlackListObserver2 extends BaseObserver<CommonDataListBean<BlackListBean>> {

    public final BlackListActivity activity;

    public BlackListObserver2(BlackListActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Clearing the flag on failure lets a later load-more start again; page is not advanced.
        activity.loadingMore = false;
        activity.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onSuccess(CommonDataListBean<BlackListBean> t) {
        activity.loadingMore = false;
        activity.refreshLayout.finishLoadMore(500);
        List<BlackListBean> items = t.getItems();
        // An empty page marks the end: page stays as it is and the layout stops offering more. For
        // example, page 2 returning 10 items appends them and moves page to 3.
        if (items.size() > 0) {
            activity.page++;
            BlackListActivity.getAdapter(activity).addData(items);
        } else {
            activity.refreshLayout.setNoMoreData(true);
        }
    }
}
