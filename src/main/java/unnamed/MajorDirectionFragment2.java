/*
 * Shows a paged list of directions for one major, whose details arrive as the "data" parcelable
 * set by Factory.newInstance. Pull-to-refresh resets pageIndex to 1 and load-more increments it,
 * and both request that page from SchoolDataPresenter.loadMajorPage using the major's rid.
 * showItems takes each page of results, either replacing or appending rows depending on the page,
 * and ends both indicators. onResume runs the refresh path, so page 1 reloads each time the
 * fragment resumes. Views are looked up through an id-keyed cache that is emptied in
 * onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDirectionBean;
import com.quasanix.aspiration.bean.MajorDtlInfoBean;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorDirectionFragment2 extends
        BaseMVPCompatFragment<SchoolDataPresenter> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Shared factory whose newInstance builds the fragment with the "data" argument that initUI
     * reads.
     */
    public static final Factory factory = new Factory();


    /**
     * One-based page number. At 1 the next showItems replaces the list; above 1 it appends.
     */
    public int pageIndex = 1;
    /**
     * Null when the argument was absent, in which case loads send an empty rid.
     */
    public MajorDtlInfoBean majorInfo;
    public MajorDirectionListAdapter mAdapter;
    /**
     * Inflated once in initUI and reused as the adapter's empty view whenever page 1 comes back
     * empty.
     */
    public View emptyView;

    /**
     * Renders one page of results, then finishes both the refresh and the load-more indicator,
     * whichever of them started the request.
     */
    public final void showItems(@NotNull List<MajorDirectionBean> list) {
        // The page decides the mode. After two load-mores pageIndex is 3, so the rows are appended
        // even when the list is empty. On page 1 an empty result installs a fresh empty list and
        // shows emptyView.
        if (pageIndex > 1) {
            mAdapter.addData(list);
        } else if (list.isEmpty()) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(emptyView);
        } else {
            mAdapter.setNewData(list);
        }
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_major_direction;
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Passing a null root leaves emptyView without a parent, so the adapter can attach it.
        emptyView = View.inflate(activity, R.layout.aspir_empty_view, null);

        Bundle arguments = getArguments();
        // Requires arguments to have been set, as Factory.newInstance does; without them
        // getArguments returns null and this line throws NullPointerException.
        majorInfo = arguments.getParcelable("data");
        initRecyclerView();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        pageIndex++;
        String rid = majorInfo != null ? majorInfo.getRid() : null;
        // A missing major or rid becomes an empty string, so the presenter never receives null
        // here.
        mPresenter.loadMajorPage(rid != null ? rid : "", pageIndex);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        String rid = majorInfo != null ? majorInfo.getRid() : null;
        mPresenter.loadMajorPage(rid != null ? rid : "", pageIndex);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reuses the refresh path, so every resume resets pageIndex to 1 and reloads the first
        // page.
        onRefresh((SmartRefreshLayout) findCachedView(R.id.refreshLayout));
    }

    public final void initRecyclerView() {
        // findCachedView depends on getView being non-null, so this has to run only after the
        // fragment's view exists.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new MajorDirectionListAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Both listeners receive this fragment, so item clicks and item actions can reach its
        // methods.
        mAdapter.setOnItemClickListener(new DirectionItemClickListener(this));
        mAdapter.setItemActionListener(new MajorItemActionListener(this));
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findCachedView(R.id.refreshLayout);
        // The fragment itself handles both gestures, which route to onRefresh and onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public final void showCompleteInfoDialog() {
        // The title says the information must be completed first. The positive button carries the
        // cancel label and the negative button the go-complete label, each with a shared listener
        // instance.
        new AlertDialog.Builder(activity)
                .setTitle("执行该操作需要先完善信息")
                .setPositiveButton("取消", MajorDirectionDismissDialogListener.INSTANCE)
                .setNegativeButton("去完善", MajorDirectionCompleteInfoClickListener.INSTANCE)
                .create().show();
    }

    public final void openChat(@NotNull String chatId) {
        // Navigates through ARouter to the /chat/chat route, passing chatId as chat_id and setting
        // is_group to true.
        ARouter.getInstance().build("/chat/chat").withString("chat_id", chatId).withBoolean("is_group", true).navigation();
    }

    @Override
    @NotNull
    public SchoolDataPresenter initPresenter() {
        return new SchoolDataPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; without clearing, a recreated view
        // would be served stale references.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Creates the cache lazily and stores each found view under its id. When getView is null it
     * returns null and caches nothing, so a later call retries. A null result from findViewById is
     * stored, but get then returns null again, so that lookup is also retried.
     */
    public View findCachedView(int viewId) {

        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root_view = getView();
            if (root_view != null) {
                view = root_view.findViewById(viewId);
                viewCache.put(viewId, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Raw map from view id to View, created on the first lookup.
     */
    public HashMap viewCache;

    public static final class Factory {
        public Factory() {

        }

        @NotNull
        public final MajorDirectionFragment2 newInstance(@Nullable MajorDtlInfoBean majorDtlInfo) {
            // The major info may be null; it is stored under "data", the same key initUI reads.
            Bundle args = new Bundle();
            args.putParcelable("data", majorDtlInfo);
            MajorDirectionFragment2 fragment = new MajorDirectionFragment2();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
