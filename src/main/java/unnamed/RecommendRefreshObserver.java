/*
 * Receives the first-page reply of the recommended-students list and writes it into the activity's
 * shared state: isRefreshing, refreshLayout, the adapter rows and pageIndex. Both callbacks clear
 * isRefreshing and stop the refresh spinner before doing anything else.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.ChatInterestStudentBean;
import com.quasanix.md51schoollife.modules.recommend.RecommendStudentActivity;

import java.util.ArrayList;

/**
 * First page of the list: replaces the rows, and sets pageIndex to the next page to load.
 */
public class RecommendRefreshObserver extends BaseObserver<ChatInterestStudentBean> {
    public final RecommendStudentActivity activity;

    public RecommendRefreshObserver(RecommendStudentActivity activity, RxManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChatInterestStudentBean bean) {
        activity.isRefreshing = false;
        activity.refreshLayout.finishRefresh();
        // A refresh clears the no-more-data flag, so loading more can run again after an earlier
        // last page.
        activity.refreshLayout.setNoMoreData(false);
        ArrayList<ChatInterestStudentBean.Item> items = bean.getItems();
        RecommendStudentActivity.getAdapter(activity).setNewData(items);
        // pageIndex moves on only when rows came back. An empty reply leaves it unchanged and
        // shows the empty message over the now empty adapter.
        if (items.size() > 0) {
            activity.pageIndex++;
        } else {
            RecommendStudentActivity.showNoContent(activity, "暂无推荐同学");
        }
    }

    @Override
    public void onFailure(String code, String errMsg) {
        activity.isRefreshing = false;
        activity.refreshLayout.finishRefresh();
        // On failure the adapter is not touched; only the error view with the server message is
        // shown.
        RecommendStudentActivity.showLoadError(activity, errMsg);
    }
}
