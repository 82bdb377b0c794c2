/*
 * Handles the reply to a first-page request for another user's dynamics. It changes the fragment's
 * state through OtherDynamicFragment's static accessors: the refreshing flag, the list adapter and
 * the page number. Both outcomes clear the flag and end the pull-down animation. A success then
 * replaces the adapter's list and decides whether load-more stays open.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * First page of a user's dynamics: replaces the list. A short page is the last one and gets the
 * join marker; a full page lets load-more ask for the next. No dynamics at all shows the empty view.
 */
public final class DynamicRefreshObserver extends BaseObserver<PageDynamicBean> {

    public final OtherDynamicFragment fragment;

    public DynamicRefreshObserver(OtherDynamicFragment fragment, RxManager rxManager) {
        super(rxManager);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PageDynamicBean bean) {
        // The flag is cleared before the layout check, so it is reset even when the fragment's
        // views are gone.
        OtherDynamicFragment.setRefreshing(fragment, false);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) fragment.findCachedView(R.id.refreshLayout);
        // A null cached layout means there is no view to update, so the list and page number are
        // left untouched.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        // A null bean or a null item list becomes an empty list, so the size check below sees 0
        // and closes load-more.
        ArrayList<PageDynamicBean.Item> items = bean == null || bean.getItems() == null
                ? new ArrayList<>() : bean.getItems();
        OtherDynamicFragment.getDynamicListAdapter(fragment).resetList(items);
        // Ten is the cut-off: 7 items close load-more, while 10 items move the page number, for
        // example from 1 to 2, and keep load-more open.
        if (items.size() < 10) {
            OtherDynamicFragment.applyDataList(fragment, items);
            refreshLayout.setNoMoreData(true);
        } else {
            OtherDynamicFragment.setPageNum(fragment, OtherDynamicFragment.getPageNum(fragment) + 1);
            refreshLayout.setNoMoreData(false);
        }
        // Checked after the reset, so it reflects the list just set; this observer only shows the
        // empty view and never hides it.
        if (OtherDynamicFragment.getDynamicListAdapter(fragment).isEmpty()) {
            fragment.findCachedView(R.id.dynamicEmptyView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        OtherDynamicFragment.setRefreshing(fragment, false);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) fragment.findCachedView(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // The list keeps its earlier content; only the message is shown.
        ToastUtils.showToast(msg);
    }
}
