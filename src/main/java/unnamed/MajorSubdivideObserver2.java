/*
 * Handles a page of major-detail results for the major-subdivide screen. On both success and
 * failure it ends the pull-to-refresh animation and clears the activity's refreshing flag. On
 * success, a non-empty list replaces the adapter's data; fewer than 10 items mark the list as
 * having no more data, and otherwise the activity's page counter advances.
 */
package unnamed;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.aspiration.modules.major.activity.MajorSubdivideActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorSubdivideObserver2 extends BaseObserver<CommonDataListBean<MajorDtlBean>> {
    public final MajorSubdivideActivity activity;

    public MajorSubdivideObserver2(MajorSubdivideActivity activity, RxManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        // The error text is shown as a toast, and the refresh animation finishes after a 200 ms
        // delay.
        ToastUtils.showToast(errMsg);
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
        MajorSubdivideActivity.setRefreshing(this.activity, false);
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<MajorDtlBean> response) {
        // Refresh state is cleared and the no-more-data mark is reset before the response is
        // checked, so the mark is set again only if this response calls for it.
        MajorSubdivideActivity.setRefreshing(this.activity, false);
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).resetNoMoreData();
        // With 7 items, the adapter is filled and no-more-data is set. With 10 items, it is filled
        // and the page moves from 1 to 2. A null or empty response keeps the old adapter data and
        // sets no-more-data.
        if (response != null && response.getItems() != null && response.getItems().size() > 0) {
            // setNewData replaces the adapter's data instead of appending to it.
            MajorSubdivideActivity.getAdapter(this.activity).setNewData(response.getItems());
            // A count of 10 is treated as a full page here.
            if (response.getItems().size() < 10) {
                ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).setNoMoreData(true);
            } else {
                MajorSubdivideActivity current = this.activity;
                MajorSubdivideActivity.setPage(current, MajorSubdivideActivity.getPage(current) + 1);
            }
        } else {
            ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).setNoMoreData(true);
        }
    }
}
