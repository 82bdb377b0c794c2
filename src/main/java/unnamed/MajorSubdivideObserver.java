/*
 * Appends one page of major detail entries to the major-subdivide activity's adapter and manages
 * its refresh layout's load-more state. Both outcomes finish the load-more animation and clear the
 * activity's loading flag, and failure also shows the reason as a toast. The page counter advances
 * only after a non-empty page. An absent or empty page is taken as the end of the list.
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

public final class MajorSubdivideObserver extends BaseObserver<CommonDataListBean<MajorDtlBean>> {
    public final MajorSubdivideActivity activity;

    public MajorSubdivideObserver(MajorSubdivideActivity majorSubdivideActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = majorSubdivideActivity;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(@NotNull String code, @NotNull String reason) {
        ToastUtils.showToast(reason);
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        MajorSubdivideActivity.setLoadingMore(this.activity, false);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(@Nullable CommonDataListBean<MajorDtlBean> commonDataListBean) {
        MajorSubdivideActivity.setLoadingMore(this.activity, false);
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        // A null result, null items or zero items all call setNoMoreData and return before the
        // page counter moves, so the current page number stays unchanged.
        if (commonDataListBean == null || commonDataListBean.getItems() == null || commonDataListBean.getItems().size() <= 0) {
            ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.refreshLayout)).setNoMoreData(true);
            return;
        }
        MajorSubdivideActivity.getAdapter(this.activity).addData(commonDataListBean.getItems());
        MajorSubdivideActivity majorSubdivideActivity = this.activity;
        MajorSubdivideActivity.setPage(majorSubdivideActivity, MajorSubdivideActivity.getPage(majorSubdivideActivity) + 1);
    }
}
