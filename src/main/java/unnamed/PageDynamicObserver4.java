/*
 * Handles a page-dynamic list result for DynamicStickyHelper. Every outcome (null, success or
 * failure) ends the pull-to-refresh with SmartRefreshLayout's 200 ms delay and clears the helper's
 * loading flag. A non-empty result replaces the adapter's list. A full page of 10 or more items
 * then advances the page counter, while a shorter or empty page is passed to showItems instead.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class PageDynamicObserver4 extends BaseObserver<PageDynamicBean> {
    public final DynamicStickyHelper presenter;

    @Override
    public void onSuccess(@Nullable PageDynamicBean pageDynamicBean) {
        // A null result stops the refresh and clears the loading flag, and is otherwise ignored.
        if (pageDynamicBean == null) {
            DynamicStickyHelper.setLoading(this.presenter, false);
            ((SmartRefreshLayout) this.presenter.findCachedView(R.id.refreshLayout)).finishRefresh(200);
            return;
        }
        Intrinsics.checkParameterIsNotNull(pageDynamicBean, "data");
        DynamicStickyHelper.setLoading(this.presenter, false);
        ((SmartRefreshLayout) this.presenter.findCachedView(R.id.refreshLayout)).finishRefresh(200);
        // getItems must be non-null; a null list fails the check and throws after the refresh has
        // already been finished.
        ArrayList<PageDynamicBean.Item> items = pageDynamicBean.getItems();
        Intrinsics.checkExpressionValueIsNotNull(items, "dataList");
        if (!items.isEmpty()) {
            DynamicStickyHelper.getAdapter(this.presenter).resetList(items);
            // Ten is the full-page threshold. For example, 10 items move page from 1 to 2 and skip
            // showItems, while 7 items go to showItems and leave page unchanged.
            if (items.size() < 10) {
                DynamicStickyHelper.showItems(this.presenter, items);
            } else {
                DynamicStickyHelper dynamicStickyHelper = this.presenter;
                DynamicStickyHelper.setPage(dynamicStickyHelper, DynamicStickyHelper.getPage(dynamicStickyHelper) + 1);
            }
        } else {
            // An empty page also goes to showItems but leaves the adapter's list as it was,
            // because resetList is called only for non-empty results.
            DynamicStickyHelper.showItems(this.presenter, items);
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ((SmartRefreshLayout) this.presenter.findCachedView(R.id.refreshLayout)).finishRefresh(200);
        DynamicStickyHelper.setLoading(this.presenter, false);
    }

    public PageDynamicObserver4(DynamicStickyHelper dynamicStickyHelper, RxManager rxManager) {
        super(rxManager);
        this.presenter = dynamicStickyHelper;
    }
}
