/*
 * Handles one load-more page for OtherDynamicFragment's dynamic list. Every outcome closes the
 * refresh layout's footer and clears the fragment's loading-more flag, so a later scroll can
 * request again. A non-empty page is appended to the adapter and moves the page number up by one.
 * An empty page appends the join item and marks the layout as having no more data, which stops
 * further load-more requests.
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

public final class LoadMoreObserver extends BaseObserver<PageDynamicBean> {

    public final OtherDynamicFragment fragment;

    public LoadMoreObserver(OtherDynamicFragment fragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable PageDynamicBean it) {
        // A null page closes the footer and clears the loading flag, and is otherwise ignored.
        if (it == null) {
            ((SmartRefreshLayout) this.fragment.findCachedView(R.id.refreshLayout)).finishLoadMore();
            OtherDynamicFragment.setLoadingMore(this.fragment, false);
            return;
        }
        OtherDynamicFragment.setLoadingMore(this.fragment, false);

        ((SmartRefreshLayout) this.fragment.findCachedView(R.id.refreshLayout)).finishLoadMore();
        ArrayList<PageDynamicBean.Item> dataList = it.getItems();
        // A null item list fails here with a named exception instead of failing later inside the
        // adapter.
        Intrinsics.checkExpressionValueIsNotNull(dataList, "dataList");
        if ((dataList).isEmpty()) {
            OtherDynamicFragment.appendJoinItem(this.fragment);
            ((SmartRefreshLayout) this.fragment.findCachedView(R.id.refreshLayout)).setNoMoreData(true);
        } else {
            if (dataList.size() > 0) {
                OtherDynamicFragment.getDynamicListAdapter(this.fragment).addList(dataList);
                // The page number moves only after items arrive. For example, page 3 becomes 4
                // here, while an empty page leaves it unchanged.
                OtherDynamicFragment.setPageNum(this.fragment, OtherDynamicFragment.getPageNum(this.fragment) + 1);
            } else {
                OtherDynamicFragment.appendJoinItem(this.fragment);
                ((SmartRefreshLayout) this.fragment.findCachedView(R.id.refreshLayout)).setNoMoreData(true);
            }
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ((SmartRefreshLayout) this.fragment.findCachedView(R.id.refreshLayout)).finishLoadMore();
        // Failure keeps the page number, so the next load-more asks for the same page again.
        OtherDynamicFragment.setLoadingMore(this.fragment, false);
    }
}
