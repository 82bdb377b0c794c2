/*
 * Fragment that shows an organization's superior and subordinate organizations in two three-column
 * grids. Factory.newInstance places the organization id in the arguments bundle. initData reads
 * it, asks the presenter to load the relations and wires pull-to-refresh. The result reaches
 * showRelations, which rebuilds both adapters and switches between the content block and an empty
 * placeholder. View lookups go through findChildView, which caches views by id until the view is
 * destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.RelationListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RelationFragment extends BaseMVPCompatFragment<RelationPresenter> {
    /**
     * Shared factory used to create the fragment with its orgId argument.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Starts empty and is replaced in initData by the value read from the arguments.
     */
    @NotNull
    public String orgId = "";
    /**
     * Both adapters are created anew on every showRelations call, so they always wrap the latest
     * lists.
     */
    public RelationListAdapter subordinateAdapter;
    /**
     * This field and superiorList are replaced by the result's own lists in showRelations rather
     * than filled in place.
     */
    @NotNull
    public ArrayList<RelationListBean.OrganizationBean> subordinateList = new ArrayList<>();
    public RelationListAdapter superiorAdapter;
    @NotNull
    public ArrayList<RelationListBean.OrganizationBean> superiorList = new ArrayList<>();
    /**
     * Maps a view id to its found view. It is created on first use in findChildView and cleared in
     * onDestroyView, so a new view hierarchy never gets views from the old one.
     */
    public HashMap viewCache;

    public static final class Factory {
        public Factory() {
        }

        /**
         * The id travels in a Bundle because the system recreates fragments with the no-argument
         * constructor and restores only the arguments.
         */
        @NotNull
        public final RelationFragment newInstance(@NotNull String str) {
            Intrinsics.checkParameterIsNotNull(str, "orgId");
            RelationFragment relationFragment = new RelationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orgId", str);
            relationFragment.setArguments(bundle);
            return relationFragment;
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_society_relation;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // String.valueOf turns a missing argument into the text "null" instead of a null
        // reference, so orgId is never null but may read "null".
        this.orgId = String.valueOf(arguments != null ? arguments.getString("orgId") : null);
        // Loading starts right away with the id just read; later pulls on the refresh layout go to
        // a listener built around this fragment.
        this.mPresenter.loadRelationList(this.orgId);
        ((SmartRefreshLayout) findChildView(R.id.refreshLayout)).setOnRefreshListener(new RelationRefreshListener(this));
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle bundle) {
        RelativeLayout relativeLayout = (RelativeLayout) findChildView(R.id.rl_empty);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rl_empty");
        // The placeholder stays hidden until a result shows both lists empty.
        relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here drops the views of the destroyed hierarchy, and findChildView
        // refills it from the next view.
        clearViewCache();
    }

    @NotNull
    public final String getOrgId() {
        return this.orgId;
    }

    @Override
    @NotNull
    public RelationPresenter initPresenter() {
        return new RelationPresenter();
    }

    public final void showRelations(@NotNull RelationListBean relationListBean) {
        Intrinsics.checkParameterIsNotNull(relationListBean, "t");
        // The old lists are emptied and the fields are then pointed at the result's up and down
        // lists; if either list is null, the checks below throw.
        this.superiorList.clear();
        this.subordinateList.clear();
        ArrayList<RelationListBean.OrganizationBean> up = relationListBean.getUp();
        Intrinsics.checkExpressionValueIsNotNull(up, "t.up");
        this.superiorList = up;
        ArrayList<RelationListBean.OrganizationBean> down = relationListBean.getDown();
        Intrinsics.checkExpressionValueIsNotNull(down, "t.down");
        this.subordinateList = down;
        ArrayList<RelationListBean.OrganizationBean> arrayList = this.superiorList;
        // Building the adapters needs the hosting activity. If the fragment is detached,
        // getActivity returns null and throwNpe throws, either before any grid is set or after
        // only the superior grid is set.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "getActivity()!!");
            this.superiorAdapter = new RelationListAdapter(arrayList, activity);
            RecyclerView recyclerView = (RecyclerView) findChildView(R.id.ry_superior);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "ry_superior");
            // Both grids use three columns. The layout manager gets the base class's activity
            // field, while each adapter gets getActivity.
            recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
            RecyclerView recyclerView2 = (RecyclerView) findChildView(R.id.ry_superior);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "ry_superior");
            recyclerView2.setAdapter(this.superiorAdapter);
            ArrayList<RelationListBean.OrganizationBean> arrayList2 = this.subordinateList;
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity2, "getActivity()!!");
                this.subordinateAdapter = new RelationListAdapter(arrayList2, activity2);
                RecyclerView recyclerView3 = (RecyclerView) findChildView(R.id.ry_subordinate);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "ry_subordinate");
                recyclerView3.setLayoutManager(new GridLayoutManager(this.activity, 3));
                RecyclerView recyclerView4 = (RecyclerView) findChildView(R.id.ry_subordinate);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView4, "ry_subordinate");
                recyclerView4.setAdapter(this.subordinateAdapter);
                // When both lists are empty, the content block is hidden, the placeholder is shown
                // and the section checks below are skipped.
                if (this.superiorList.size() == 0 && this.subordinateList.size() == 0) {
                    LinearLayout linearLayout = (LinearLayout) findChildView(R.id.ll_content);
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_content");
                    linearLayout.setVisibility(View.GONE);
                    RelativeLayout relativeLayout = (RelativeLayout) findChildView(R.id.rl_empty);
                    Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rl_empty");
                    relativeLayout.setVisibility(View.VISIBLE);
                    return;
                }
                LinearLayout linearLayout2 = (LinearLayout) findChildView(R.id.ll_content);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "ll_content");
                linearLayout2.setVisibility(View.VISIBLE);
                // Everything is first made visible again so a section hidden by an earlier result
                // comes back, and empty sections are then hidden below.
                findChildView(R.id.rl_empty).setVisibility(View.GONE);
                findChildView(R.id.ll_superior).setVisibility(View.VISIBLE);
                findChildView(R.id.ll_subordinate).setVisibility(View.VISIBLE);
                findChildView(R.id.view_diver).setVisibility(View.VISIBLE);
                // With 2 superiors and 0 subordinates, the superior section stays, while the
                // subordinate section and the divider are hidden; the divider is hidden whenever
                // either list is empty.
                if (this.superiorList.size() == 0) {
                    LinearLayout linearLayout3 = (LinearLayout) findChildView(R.id.ll_superior);
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "ll_superior");
                    linearLayout3.setVisibility(View.GONE);
                    View findChildView = findChildView(R.id.view_diver);
                    Intrinsics.checkExpressionValueIsNotNull(findChildView, "view_diver");
                    findChildView.setVisibility(View.GONE);
                }
                if (this.subordinateList.size() == 0) {
                    LinearLayout linearLayout4 = (LinearLayout) findChildView(R.id.ll_subordinate);
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "ll_subordinate");
                    linearLayout4.setVisibility(View.GONE);
                    View findChildView2 = findChildView(R.id.view_diver);
                    Intrinsics.checkExpressionValueIsNotNull(findChildView2, "view_diver");
                    findChildView2.setVisibility(View.GONE);
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Returns the view with the given id from the current layout and caches it, so repeated
     * lookups skip findViewById.
     */
    public View findChildView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the view exists or after it is gone, getView is null and null is returned
            // without caching anything.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A miss caches whatever findViewById returns, including null for an id not in the
            // layout; a null entry reads as a miss, so the next call searches again.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
