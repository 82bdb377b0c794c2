package unnamed;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDirectionBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorDirectionObserver extends BaseObserver<CommonDataListBean<MajorDirectionBean>> {
    public final SchoolDataPresenter presenter;

    public MajorDirectionObserver(SchoolDataPresenter schoolDataPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = schoolDataPresenter;
    }

    /**
     * Errors show as a toast of the server message and stop both indicators; the view keeps
     * whatever it already showed, and a failed load-more page is asked for again next time.
     */
    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
        MajorDirectionFragment2 fragment = this.presenter.mIView;
        if (fragment.pageIndex > 1) {
            fragment.pageIndex--;
        }
        ((SmartRefreshLayout) fragment.findCachedView(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) fragment.findCachedView(R.id.refreshLayout)).finishLoadMore();
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<MajorDirectionBean> t) {
        // A null body only stops both indicators, leaving the fragment's current items in place.
        if (t == null) {
            ((SmartRefreshLayout) this.presenter.mIView.findCachedView(R.id.refreshLayout)).finishRefresh();
            ((SmartRefreshLayout) this.presenter.mIView.findCachedView(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        MajorDirectionFragment2 majorDirectionFragment2 = this.presenter.mIView;
        List<MajorDirectionBean> items = t.getItems();
        Intrinsics.checkExpressionValueIsNotNull(items, "data.items");
        // The items list is passed on as is, so an empty list reaches the fragment unchanged.
        majorDirectionFragment2.showItems(items);
    }
}
