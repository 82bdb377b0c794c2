/*
 * Shows a school's majors in an expandable RecyclerView list. Companion.newInstance stores the
 * school id in the arguments, and initUI reads it, builds the adapter and asks the MajorPresenter
 * to load majors for that id. showMajors takes a loaded list, expands its first major and replaces
 * the adapter data. A tap on a row's arrow toggles that major and rebinds only its row. Views are
 * looked up through a per-fragment cache that is emptied when the view is destroyed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.UniversityMajorBean;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorListFragment extends BaseMVPCompatFragment<MajorPresenter> implements BaseQuickAdapter.OnItemChildClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view id to found view; it is created on first lookup and cleared in onDestroyView so
     * views from a destroyed layout are not returned.
     */
    public HashMap _$_findViewCache;
    @NotNull
    public UniversityMajorAdapter majorAdapter;
    @NotNull
    public String schoolId;

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final MajorListFragment newInstance(@NotNull String str) {
            Intrinsics.checkParameterIsNotNull(str, "schoolId");
            MajorListFragment majorListFragment = new MajorListFragment();
            Bundle bundle = new Bundle();
            // This key must match the one initUI reads back.
            bundle.putString("schoolId", str);
            majorListFragment.setArguments(bundle);
            return majorListFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MajorListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_major_list;
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle bundle) {
        String string;
        Bundle arguments = getArguments();
        // A fragment created without arguments fails here with a NullPointerException.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string2 = arguments.getString("schoolId", "");
        Intrinsics.checkExpressionValueIsNotNull(string2, "arguments!!.getString(Config.schoolId,\"\")");
        this.schoolId = string2;
        // The adapter is created before the load is requested, so showMajors finds majorAdapter
        // assigned.
        setupRecycler();
        MajorPresenter majorPresenter = (MajorPresenter) this.mPresenter;
        String str = this.schoolId;
        if (str == null) {
            string = "schoolId";
            Intrinsics.throwUninitializedPropertyAccessException(string);
        }
        majorPresenter.loadMajors(str);
    }

    public final void showMajors(@NotNull List<UniversityMajorBean> list) {
        String str = "majorAdapter";
        // Only the first major starts expanded; an empty list throws IndexOutOfBoundsException on
        // the next line, before the adapter is touched.
        Intrinsics.checkParameterIsNotNull(list, "list");
        ((UniversityMajorBean) list.get(0)).setExpand(true);
        UniversityMajorAdapter universityMajorAdapter = this.majorAdapter;
        if (universityMajorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
        }
        universityMajorAdapter.setNewData(list);
    }

    @Override
    public void onItemChildClick(@Nullable BaseQuickAdapter baseQuickAdapter, @NotNull View view, int i) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Only taps on the arrow view act; all other child clicks are ignored.
        if (view.getId() == R.id.iv_arrow) {
            String str = "majorAdapter";
            // The item at the tapped position is toggled in the adapter's data, then
            // notifyItemChanged rebinds only that row instead of the whole list.
            UniversityMajorAdapter universityMajorAdapter = this.majorAdapter;
            if (universityMajorAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
            }
            ((UniversityMajorBean) universityMajorAdapter.getData().get(i)).toggleArrow();
            UniversityMajorAdapter universityMajorAdapter2 = this.majorAdapter;
            if (universityMajorAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
            }
            universityMajorAdapter2.notifyItemChanged(i);
        }
    }

    public final void setupRecycler() {
        this.majorAdapter = new UniversityMajorAdapter();
        // The lookup returns null when the fragment has no root view yet, and
        // checkExpressionValueIsNotNull then throws an IllegalStateException.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recycler_major);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_major");
        UniversityMajorAdapter universityMajorAdapter = this.majorAdapter;
        if (universityMajorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("majorAdapter");
        }
        recyclerView.setAdapter(universityMajorAdapter);
        UniversityMajorAdapter universityMajorAdapter2 = this.majorAdapter;
        if (universityMajorAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("majorAdapter");
        }
        // Child clicks in the list are routed to this fragment's onItemChildClick.
        universityMajorAdapter2.setOnItemChildClickListener(this);
    }

    @Override
    @NotNull
    public MajorPresenter initPresenter() {
        return new MajorPresenter();
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A failed lookup stores null, and a null entry triggers a fresh search, so ids missing
        // from the layout are searched on every call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // With no root view, the method returns null without caching anything.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
