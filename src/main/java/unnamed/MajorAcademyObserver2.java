/*
 * Handles one page of the academy list for the major-direction fragment. Both outcomes clear the
 * fragment's refreshing flag and end the SmartRefreshLayout refresh. A failure also toasts the
 * error. A success with no items marks the list as having no more data; otherwise it updates the
 * header total, replaces the adapter's data and advances the page counter when the page is full.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorAcademyBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorAcademyObserver2 extends BaseObserver<CommonDataListBean<MajorAcademyBean>> {
    public final MajorDirectionFragment fragment;

    public MajorAcademyObserver2(MajorDirectionFragment majorDirectionFragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = majorDirectionFragment;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
        ((SmartRefreshLayout) this.fragment.findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
        MajorDirectionFragment.setRefreshing(this.fragment, false);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(@Nullable CommonDataListBean<MajorAcademyBean> commonDataListBean) {
        MajorDirectionFragment.setRefreshing(this.fragment, false);
        ((SmartRefreshLayout) this.fragment.findCachedViewById(R.id.refreshLayout)).finishRefresh(200);
        // A null bean, a null item list and an empty list all count as no data. In each case the
        // adapter and the page counter are left untouched.
        if (commonDataListBean == null || commonDataListBean.getItems() == null || commonDataListBean.getItems().size() <= 0) {
            ((SmartRefreshLayout) this.fragment.findCachedViewById(R.id.refreshLayout)).setNoMoreData(true);
            return;
        }
        TextView textView = MajorDirectionFragment.headerViewOf(this.fragment);
        if (textView != null) {
            // The header shows the response's total rather than the size of this page. For
            // example, a total of 57 gives 全部院校57.
            textView.setText("全部院校" + commonDataListBean.getTotal());
        }
        // setNewData replaces the adapter's contents instead of appending, so the list shows only
        // the items of this response.
        MajorDirectionFragment.adapterOf(this.fragment).setNewData(commonDataListBean.getItems());
        // Ten or more items count as a full page. With 10 items on page 1, the page becomes 2.
        // With 7 items the page stays at 1.
        if (commonDataListBean.getItems().size() >= 10) {
            MajorDirectionFragment.setPage(this.fragment, MajorDirectionFragment.pageOf(this.fragment) + 1);
        }
    }
}
