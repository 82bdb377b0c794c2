/*
 * Handles the paged leader-candidate list for ChooseLeaderUserCategoryActivity: it ends the
 * refresh animation, drops any earlier choice, replaces the list with the new page and decides
 * whether more pages can load. On failure it only ends the refresh.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.chat.R;
import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderObserver2 extends BaseObserver<CommonDataListBean<ChooseLeaderUserBean>> {
    public final ChooseLeaderUserCategoryActivity activity;
    public ChooseLeaderObserver2(ChooseLeaderUserCategoryActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }
    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
        activity.setRefreshing(false);
    }
    @Override
    public void onSuccess(@Nullable CommonDataListBean<ChooseLeaderUserBean> bean) {
        // A null body returns before any state change, so the refreshing flag and animation are
        // left as they were.
        if (null == bean) {
            return;
        }
        activity.setRefreshing(false);
        ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
        // Because the list is replaced, the earlier selection is cleared and submit stays disabled
        // until a new one is made.
        activity.setSelectedUserBean((ChooseLeaderUserBean) null);
        TextView tv_submit = (TextView) activity._$_findCachedViewById(R.id.tv_submit);
        Intrinsics.checkExpressionValueIsNotNull(tv_submit, "tv_submit");
        tv_submit.setEnabled(false);
        List<ChooseLeaderUserBean> datas = bean.getItems();
        activity.getMUserAdapter().setNewData(datas);
        // Example: pageNum 1 with 3 pages gives pageNum 2 and load-more enabled; at pageNum 3
        // neither changes.
        if (activity.getPageNum() < bean.getPages()) {
            activity.setPageNum(activity.getPageNum() + 1);
            ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(true);
        }
        // A null or empty item list shows the empty-content view, after the adapter has already
        // been given that list.
        if (datas == null || datas.isEmpty()) {
            activity.showNoContentView("空空的哦");
        }
    }
}
