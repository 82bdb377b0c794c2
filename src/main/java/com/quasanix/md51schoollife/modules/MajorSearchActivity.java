/*
 * Screen for searching majors by keyword, reached through the router path /app/majorSearch.
 * initView sets a cancel listener, puts a MajorSearchAdapter2 on the result list and attaches a
 * text watcher to the search box. Results come back through setMajors, which either shows the
 * empty-state view or loads the list and hands the current keyword to the adapter. The adapter
 * must exist before setMajors runs, so initView has to come first. Static accessors at the bottom
 * read and write keyword, return the presenter and hide the empty view for callers that hold an
 * activity instance.
 */
package com.quasanix.md51schoollife.modules;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DelayedRunClickListener;
import unnamed.MajorSearchAdapter2;
import unnamed.MajorSearchCancelListener;
import unnamed.MajorSearchItemClickListener;
import unnamed.MajorSearchPresenter;
import unnamed.MajorSearchTextWatcher;

@Route(path = "/app/majorSearch")
public final class MajorSearchActivity extends BaseMVPCompatActivity<MajorSearchPresenter> {
    /**
     * Null until initView; setMajors throws an uninitialized-property error if it is called before
     * then.
     */
    public MajorSearchAdapter2 majorAdapter;
    /**
     * Current search text; starts empty and is handed to the adapter at creation and after each
     * result load.
     */
    public String keyword = "";
    /**
     * Created lazily; maps a view id to the view found for it, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    @NotNull
    public MajorSearchPresenter initPresenter() {
        return new MajorSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ((TextView) this._$_findCachedViewById(R.id.tv_cancel)).setOnClickListener(new MajorSearchCancelListener(this));
        RecyclerView resultView = (RecyclerView) this._$_findCachedViewById(R.id.rv_result);
        Intrinsics.checkNotNullExpressionValue(resultView, "rv_result");
        resultView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data and with the keyword as it is now, which is empty on
        // first setup.
        this.majorAdapter = new MajorSearchAdapter2(null, R.layout.item_school, this.keyword);
        BaseQuickAdapter listAdapter = this.majorAdapter;
        if (listAdapter != null) {
            listAdapter.setOnItemClickListener(new MajorSearchItemClickListener(this));
            resultView = (RecyclerView) this._$_findCachedViewById(R.id.rv_result);
            Intrinsics.checkNotNullExpressionValue(resultView, "rv_result");
            MajorSearchAdapter2 adapter = this.majorAdapter;
            if (adapter != null) {
                resultView.setAdapter(adapter);
                ((ClearableEditText) this._$_findCachedViewById(R.id.et_search)).addTextChangedListener(new MajorSearchTextWatcher(this));
            } else {
                // Cannot be reached right after the assignment above.
                // throwUninitializedPropertyAccessException throws on its own; the throw null only
                // lets the compiler see that the branch ends.
                Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
            throw null;
        }
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    public final void setMajors(@Nullable List<? extends MajorBean> majors) {
        // Null and empty lists are treated alike: both show the empty view with a prompt asking
        // whether no major was found, and the adapter keeps its previous data.
        if (majors == null || majors.isEmpty()) {
            this.showNoContentView("没有找到专业？");
        } else {
            this.hideNoContentView();
            BaseQuickAdapter listAdapter = this.majorAdapter;
            if (listAdapter != null) {
                // setNewData replaces the whole list; the keyword is set afterwards so the adapter
                // holds the text that produced this result set.
                listAdapter.setNewData(majors);
                MajorSearchAdapter2 adapter = this.majorAdapter;
                if (adapter != null) {
                    adapter.setKeyword(this.keyword);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
                throw null;
            }
        }
    }

    @Override
    public void showNoContentView(@Nullable String str) {
        // The feedback view is looked up in noContentView only after the base class has shown it.
        super.showNoContentView(str);
        View contentView = this.noContentView;
        Intrinsics.checkNotNullExpressionValue(contentView, "noContentView");
        TextView feedbackView = (TextView) contentView.findViewById(R.id.tv_feedback);
        // A shared single listener instance is attached, so repeated calls create no new listener
        // objects.
        feedbackView.setOnClickListener(DelayedRunClickListener.INSTANCE);
    }

    /**
     * Looks up each view once and reuses it. The first call for an id runs findViewById and stores
     * the result. A stored null is looked up again on the next call, because get returns null for
     * it just as for a missing key.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public static final void hideNoContent(MajorSearchActivity $this) {
        $this.hideNoContentView();
    }

    public static final String getKeyword(MajorSearchActivity $this) {
        return $this.keyword;
    }

    public static final void setKeyword(MajorSearchActivity $this, String keyword) {
        $this.keyword = keyword;
    }

    /**
     * Exposes the presenter field inherited from the base class.
     */
    public static final MajorSearchPresenter getPresenter(MajorSearchActivity $this) {
        return $this.mPresenter;
    }
}
