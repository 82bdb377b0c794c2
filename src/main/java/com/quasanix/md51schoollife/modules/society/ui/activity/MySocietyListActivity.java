/*
 * Shows a three-column grid of societies for one list type, taken from the launching intent, with
 * refresh, load-more and reloads triggered by EventBus. initView reads type and schoolId, picks a
 * title for the commonUse, joined and attentions types, wires the listeners, and asks the
 * presenter for page 1 through loadOrgs. showList tags each item with the type, enables load-more
 * only when a full page came back, and replaces or appends the grid data depending on page. The
 * listener classes read and change page through the static accessors; a RefreshMyListEvent resets
 * page to 1 and reloads.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.event.RefreshMyListEvent;
import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SocietyListRefreshListener;
import unnamed.ActivityLoadMoreListener;
import unnamed.ScrollNotifyListener;
import unnamed.MySocietyListPresenter;
import unnamed.SocietyItemClickListener;
import unnamed.CoverPresenter;

@Route(path = "/app/society_list")
public final class MySocietyListActivity extends BaseMVPCompatActivity<MySocietyListPresenter> implements View.OnClickListener {
    @Override
    @NotNull
    public String getTitleText() {
        // Returns an empty title; initView sets the real title text directly for known types.
        return "";
    }

    /**
     * Created in initView; adapterOf throws if it is read before then.
     */
    public CoverPresenter adapter;

    /**
     * The current page, starting at 1; showList treats 1 as a fresh load.
     */
    public int page = 1;

    public String type = "";
    /**
     * Both come from the intent in initView; schoolId is null if the extra is absent and is passed
     * on to loadOrgs as it is.
     */
    public String schoolId = "";

    /**
     * Created lazily; maps a view id to the View found for it.
     */
    public HashMap _$_findViewCache;

    // Accessors used by the listener classes
    public static final int pageOf(MySocietyListActivity activity) {
        return activity.page;
    }

    public static final MySocietyListPresenter presenterOf(MySocietyListActivity activity) {
        return activity.mPresenter;
    }

    public static final String typeOf(MySocietyListActivity activity) {
        return activity.type;
    }

    public static final CoverPresenter adapterOf(MySocietyListActivity activity) {
        // Throws UninitializedPropertyAccessException when the adapter has not been created yet,
        // that is, before initView.
        CoverPresenter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("replyAdapter");
            throw null;
        }
        return adapter;
    }

    public static final String schoolIdOf(MySocietyListActivity activity) {
        return activity.schoolId;
    }

    /**
     * Lets listener classes move the page; showList replaces the data only when page is 1.
     */
    public static final void setPage(MySocietyListActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Called by EventBus for each RefreshMyListEvent: it goes back to page 1 and reloads with the
     * current schoolId and type, so showList replaces the grid rather than appending to it.
     */
    @Subscribe
    public final void RefreshMyListSuccess(@NotNull RefreshMyListEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.page = 1;
        mPresenter.loadOrgs(this.schoolId, this.type, this.page);
    }

    @Override
    @RequiresApi(23)
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers only once, because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String s = getIntent().getStringExtra("type");
        // Throws IllegalStateException if the intent has no type extra, so every caller must send
        // one.
        Intrinsics.checkExpressionValueIsNotNull((Object) s, "intent.getStringExtra(\"type\")");
        this.type = s;

        this.schoolId = getIntent().getStringExtra("schoolId");

        // Any type other than these three leaves the title text unchanged.
        if (Intrinsics.areEqual(this.type, "commonUse")) {
            TextView mTitleText = this.mTitleText;
            Intrinsics.checkExpressionValueIsNotNull(mTitleText, "mTitleText");
            mTitleText.setText("常用");
        } else if (Intrinsics.areEqual(this.type, "joined")) {
            TextView mTitleText = this.mTitleText;
            Intrinsics.checkExpressionValueIsNotNull(mTitleText, "mTitleText");
            mTitleText.setText("我的团队（本校）");
        } else if (Intrinsics.areEqual(this.type, "attentions")) {
            TextView mTitleText = this.mTitleText;
            Intrinsics.checkExpressionValueIsNotNull(mTitleText, "mTitleText");
            mTitleText.setText("本校关注");
        }

        ((SmartRefreshLayout) _$_findCachedViewById(R.id.smart_refresh)).setOnRefreshListener(new SocietyListRefreshListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.smart_refresh)).setOnLoadMoreListener(new ActivityLoadMoreListener(this));
        // A CoverPresenter serves as the grid's adapter and is built with the activity and
        // mRxManager.
        adapter = new CoverPresenter(this.activity, mRxManager);
        RecyclerView recycleview = (RecyclerView) _$_findCachedViewById(R.id.recycleview);
        Intrinsics.checkExpressionValueIsNotNull(recycleview, "recycleview");
        // Lays out three items per row.
        recycleview.setLayoutManager(new GridLayoutManager(this.activity, 3));
        RecyclerView recycleview1 = (RecyclerView) _$_findCachedViewById(R.id.recycleview);
        Intrinsics.checkExpressionValueIsNotNull(recycleview1, "recycleview");
        recycleview1.setAdapter(adapter);
        ((RecyclerView) _$_findCachedViewById(R.id.recycleview)).setOnScrollChangeListener(new ScrollNotifyListener(this));

        // Child-view clicks inside items go to a SocietyItemClickListener holding this activity.
        adapter.setOnItemChildClickListener(new SocietyItemClickListener(this));
        // The first load uses page 1, the starting value of page.
        mPresenter.loadOrgs(this.schoolId, this.type, this.page);
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v != null) {
            switch (v.getId()) {
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    @NotNull
    public MySocietyListPresenter initPresenter() {
        return new MySocietyListPresenter();
    }


    /**
     * A null result throws NullPointerException instead of being ignored.
     */
    public final void showList(@Nullable CommonDataListBean<SocietyItemInfoBean> t) {
        if (t != null) {
            List<SocietyItemInfoBean> list = t.getItems();
            // Each item on the page is tagged with this screen's type through setShowType.
            for (int index = 0, size = t.getItems().size(); index < size; ++index) {
                SocietyItemInfoBean item = t.getItems().get(index);
                Intrinsics.checkExpressionValueIsNotNull((Object) item, "t!!.items[index]");
                item.setShowType(this.type);
            }
            ((SmartRefreshLayout) _$_findCachedViewById(R.id.smart_refresh)).setEnableLoadMore(list.size() == t.getPageSize());

            // Load-more was just enabled only for a full page: 20 items with pageSize 20 allow
            // another page, while 15 mark the last. Page 1 replaces the grid; once a listener sets
            // page to 2, the next result is appended.
            if (this.page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Looks each view up once with findViewById and stores it by id. A null result is stored too,
     * but get then returns null again, so the lookup is retried on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_list;
    }
}
