/*
 * Receives one page of dynamic items for the society dynamic fragment. Every reply, success or
 * failure, stops the refresh animation after 200 ms and clears the fragment's refreshing flag. A
 * non-null result then falls into one of three cases by item count. The case decides whether the
 * adapter list is replaced and whether the page counter moves on.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageDynamicObserver2 extends BaseObserver<PageDynamicBean> {
    public final SocietyDynamicFragment presenter;

    public PageDynamicObserver2(SocietyDynamicFragment fragment, RxManager rxManager) {
        super(rxManager);
        this.presenter = fragment;
    }

    @Override
    public void onSuccess(@Nullable PageDynamicBean result) {
        // A null result stops the refresh and clears the refreshing flag, and is otherwise ignored.
        if (result == null) {
            SocietyDynamicFragment.setRefreshing(this.presenter, false);
            ((SmartRefreshLayout) this.presenter.getView().findViewById(R.id.refreshLayout)).finishRefresh(200);
            return;
        }
        SocietyDynamicFragment.setRefreshing(this.presenter, false);
        ((SmartRefreshLayout) this.presenter.getView().findViewById(R.id.refreshLayout)).finishRefresh(200);
        ArrayList<PageDynamicBean.Item> it = result.getItems();
        // Throws if getItems returns null, so a present result must carry a list.
        Intrinsics.checkExpressionValueIsNotNull(it, "dataList");
        // The double negation means the list is empty. An empty list goes only to
        // resetWithCreateTimeItem, and the adapter keeps its current rows.
        if (!(!it.isEmpty())) {
            SocietyDynamicFragment.resetWithCreateTimeItem(this.presenter, it);
        } else if (it.size() < 10) {
            SocietyDynamicFragment.getAdapter(this.presenter).resetList(it);
            SocietyDynamicFragment.resetWithCreateTimeItem(this.presenter, it);
        } else {
            SocietyDynamicFragment.getAdapter(this.presenter).resetList(it);
            SocietyDynamicFragment fragment = this.presenter;
            SocietyDynamicFragment.setPage(fragment, SocietyDynamicFragment.getPage(fragment) + 1);
        }
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ((SmartRefreshLayout) this.presenter.getView().findViewById(R.id.refreshLayout)).finishRefresh(200);
        SocietyDynamicFragment.setRefreshing(this.presenter, false);
    }
}
