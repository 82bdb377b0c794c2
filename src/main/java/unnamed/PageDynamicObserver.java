/*
 * Handles the response to a load-more request for a society's dynamic feed. Each success or
 * failure first clears the fragment's loading-more flag and ends the footer's load-more animation,
 * so another request can start. A non-empty page is appended to the fragment's adapter and
 * advances the page counter. An empty page appends a create-time item and marks the list as having
 * no more data.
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

public final class PageDynamicObserver   extends BaseObserver<PageDynamicBean>{


    public PageDynamicObserver(SocietyDynamicFragment fragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable PageDynamicBean returnData) {
        // A null body closes the footer and clears the loading flag, and is otherwise ignored.
        if (returnData == null) {
            SocietyDynamicFragment.setLoadingMore(this.fragment, false);
            ((SmartRefreshLayout)fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        SocietyDynamicFragment.setLoadingMore(this.fragment, false);
        ((SmartRefreshLayout)fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();

        // getItems must return a non-null list; a null one fails the check on the next line with
        // an exception.
        ArrayList dataList = returnData.getItems();
        Intrinsics.checkExpressionValueIsNotNull(dataList, "dataList");

        if (!dataList.isEmpty()) {
            if (dataList.size() > 0) {
                SocietyDynamicFragment.adapterOf(fragment).addList(dataList);
                SocietyDynamicFragment current = fragment;
                // The page advances only after a non-empty page arrives, so the next load asks for
                // the following page. Example: page 2 returning 10 items makes the next request
                // page 3.
                SocietyDynamicFragment.setPage(current, SocietyDynamicFragment.pageOf(current) + 1);
            } else {
                SocietyDynamicFragment.appendCreateTimeItemOf(fragment);
                ((SmartRefreshLayout)fragment.getView().findViewById(R.id.refreshLayout)).setNoMoreData(true);
            }
        } else {
            SocietyDynamicFragment.appendCreateTimeItemOf(fragment);
            ((SmartRefreshLayout)fragment.getView().findViewById(R.id.refreshLayout)).setNoMoreData(true);
        }

    }

    /**
     * The page counter is left unchanged on failure, so the next load-more asks for the same page
     * again.
     */
    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ((SmartRefreshLayout)this.fragment.getView().findViewById(R.id.refreshLayout)).finishLoadMore();
        SocietyDynamicFragment.setLoadingMore(this.fragment, false);
    }
    public final SocietyDynamicFragment fragment;
}
