/*
 * Observer for one load-more page of major academies in the major direction fragment. On success
 * it clears the fragment's loading-more flag, ends the refresh layout's load-more, appends the
 * items and advances the page counter; a null or empty list marks no more data instead. On failure
 * it toasts the message, ends the load-more and clears the flag, so another load can start.
 */
package unnamed;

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

public final class MajorAcademyObserver extends BaseObserver<CommonDataListBean<MajorAcademyBean>> {

    @Override
    public void onSuccess(@Nullable CommonDataListBean<MajorAcademyBean> response) {
        MajorDirectionFragment.setLoadingMore(this.presenter, false);
        ((SmartRefreshLayout) this.presenter.findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        // The page only advances when items arrive, e.g. page 2 with 10 items becomes 3, while
        // page 2 with no items stays 2 and further loading is turned off.
        if (response != null && response.getItems() != null && response.getItems().size() > 0) {
            MajorDirectionFragment.adapterOf(this.presenter).addData(response.getItems());
            MajorDirectionFragment fragment = this.presenter;
            MajorDirectionFragment.setPage(fragment, MajorDirectionFragment.pageOf(fragment) + 1);
        } else {
            ((SmartRefreshLayout) this.presenter.findCachedViewById(R.id.refreshLayout)).setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
        ((SmartRefreshLayout) this.presenter.findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        MajorDirectionFragment.setLoadingMore(this.presenter, false);
    }

    public MajorAcademyObserver(MajorDirectionFragment presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    public final MajorDirectionFragment presenter;

}
