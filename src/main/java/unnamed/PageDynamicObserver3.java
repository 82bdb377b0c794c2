/*
 * Handles one load-more page for a sticky list. Every path ends the refresh layout's load-more
 * state and clears the helper's loading flag. A page with items is appended to the adapter and
 * advances the page counter. An empty page marks the list as having no more data.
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

public final class PageDynamicObserver3 extends BaseObserver<PageDynamicBean> {
    
    public final DynamicStickyHelper presenter;
    
    public PageDynamicObserver3(DynamicStickyHelper presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(@Nullable PageDynamicBean data) {
        // A null page closes the footer and clears the loading flag, and is otherwise ignored.
        if (data == null) {
            DynamicStickyHelper.setLoading(this.presenter, false);
            ((SmartRefreshLayout) this.presenter.findCachedView(R.id.refreshLayout)).finishLoadMore();
            return;
        }
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The flag is cleared and load-more is finished before the items are inspected, so the
        // layout never stays stuck in loading, whatever the page holds.
        DynamicStickyHelper.setLoading(presenter, false);
        ((SmartRefreshLayout)this.presenter.findCachedView(R.id.refreshLayout)).finishLoadMore();
        ArrayList<PageDynamicBean.Item> dataList = data.getItems();
        // A null item list fails this check with an exception.
        Intrinsics.checkExpressionValueIsNotNull(dataList, "dataList");
        int i;
        if (!dataList.isEmpty()) {
            if (dataList.size() > 0) {
                // The page counter only advances when items arrive. For example, page 2 becomes 3,
                // and the next request asks for page 3.
                DynamicStickyHelper.getAdapter(this.presenter).addList(dataList);
                i = DynamicStickyHelper.getPage(this.presenter);
                DynamicStickyHelper.setPage(this.presenter, i + 1);
            } else {
                DynamicStickyHelper.handleNoMoreData(presenter);
                ((SmartRefreshLayout)this.presenter.findCachedView(R.id.refreshLayout)).setNoMoreData(true);
            }
        } else {
            // An empty page ends paging: handleNoMoreData runs and the layout stops offering
            // load-more.
            DynamicStickyHelper.handleNoMoreData(presenter);
            ((SmartRefreshLayout)this.presenter.findCachedView(R.id.refreshLayout)).setNoMoreData(true);
        }
        
    }
    
    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        ((SmartRefreshLayout)this.presenter.findCachedView(R.id.refreshLayout)).finishLoadMore();
        // The page counter is not changed on failure, so the next load-more asks for the same page
        // again.
        DynamicStickyHelper.setLoading(this.presenter, false);
    }
}
