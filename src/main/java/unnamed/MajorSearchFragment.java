/*
 * Search screen for picking a major, with two lists: categories, and the majors of a category in
 * the result list. initData reads the chosen school, the title, a position counter and a finish
 * flag from the fragment arguments. initUI then builds the header, both adapters and the search
 * field, and asks SchoolProfessionPresenter for the school's professions with the current keyword.
 * The presenter's answer comes back through showSchoolMajors, which fills both lists or shows the
 * no-content view. The keyword and the selected school, category and major are reachable through
 * the static accessors at the end.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolMajorBean;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索，双列表
 * */
public final class MajorSearchFragment extends BaseMVPCompatFragment<SchoolProfessionPresenter> {
    /**
     * Created in initUI; any use before that throws Kotlin's UninitializedPropertyAccessException
     * through the Intrinsics checks.
     */
    public MajorSearchAdapter2 majorListAdapter;
    public CategoryListAdapter categoryListAdapter;
    /**
     * Current search text. It starts empty, so the first load in initUI passes an empty keyword.
     */
    public String keyword = "";
    public SchoolMajorBean selectedSchoolMajor;
    public MajorBean selectedMajor;
    public SchoolBean selectedSchool;
    /**
     * Position shown in the header counter together with serialTotalNumber; both default to 1 when
     * the argument is absent.
     */
    public int serialNumber = 1;
    public String titleText;
    public int serialTotalNumber = 1;
    /**
     * Read from the arguments with default true, and exposed through the static isFinish accessor.
     */
    public boolean isFinish = true;
    /**
     * Maps view ids to views found under the fragment's root. findCachedView creates it lazily,
     * and onDestroyView empties it.
     */
    public HashMap viewCache;

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = this.getArguments();
        // A missing arguments bundle leaves selectedSchool null here, but the reads below then
        // throw a NullPointerException, so the arguments are required.
        this.selectedSchool = arguments != null ? (SchoolBean)arguments.getParcelable("chooseSchool") : null;
        arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        titleText = arguments.getString("titleText");

        arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // getInt falls back to 1 when the key is missing, so an unset counter reads as 1 of 1.
        this.serialNumber = arguments.getInt("serialNumber", 1);
        arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.serialTotalNumber = arguments.getInt("serialTotalNumber", 1);
        arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.isFinish = arguments.getBoolean("isFinish", true);

    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
     ((ImageView)this.findCachedView(R.id.iv_close)).setOnClickListener(new NoMajorClickListener(this));


        TextView textView = (TextView)this.findCachedView(R.id.serial_number);
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "serial_number");
        // This first pass shows the counters only for a
        // positive total, and the 1-of-1 check below then decides the final visibility.
        Boolean showNumbers = this.serialTotalNumber > 0;
        textView.setVisibility(showNumbers != false ? View.VISIBLE : View.INVISIBLE);
        textView = (TextView)this.findCachedView(R.id.total_number);
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "total_number");
        showNumbers = this.serialTotalNumber > 0;


        textView.setVisibility(showNumbers != false ? View.VISIBLE : View.INVISIBLE);
        textView = (TextView)this.findCachedView(R.id.serial_number);
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "serial_number");
        // The counter is shown as the two pieces "n" and "/total"; for serialNumber 2 and
        // serialTotalNumber 5, the header shows 2 and /5.
        String text = String.valueOf(this.serialNumber);
        textView.setText((CharSequence)text);
        textView = (TextView)this.findCachedView(R.id.total_number);
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "total_number");
        text = "/" + this.serialTotalNumber;
        textView.setText((CharSequence)text);
        // Only the exact case 1 of 1 hides both counters, using INVISIBLE so they keep their
        // space. Every other pair ends up VISIBLE, overriding the earlier pass; this includes a
        // zero or negative total, for example 1 of 0.
        if (this.serialNumber == 1 && this.serialTotalNumber == 1) {
            textView = (TextView)this.findCachedView(R.id.serial_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)textView, "serial_number");
            textView.setVisibility(View.INVISIBLE);
            textView = (TextView)this.findCachedView(R.id.total_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)textView, "total_number");
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView = (TextView)this.findCachedView(R.id.serial_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)textView, "serial_number");
            textView.setVisibility(View.VISIBLE);
            textView = (TextView)this.findCachedView(R.id.total_number);
            Intrinsics.checkExpressionValueIsNotNull((Object)textView, "total_number");
            textView.setVisibility(View.VISIBLE);
        }

        textView = (TextView)this.findCachedView(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull((Object)textView, "tv_title");
        text = this.titleText;
        // An empty title argument falls back to the default title text.
        textView.setText((CharSequence)(StringUtils.isEmpty(text) == true ? "选择专业" : this.titleText));
        RecyclerView rvCategory = (RecyclerView)this.findCachedView(R.id.rv_category);
        Intrinsics.checkExpressionValueIsNotNull((Object)rvCategory, "rv_category");
        rvCategory.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.activity)));
        rvCategory = (RecyclerView)this.findCachedView(R.id.rv_category);
        // Both lists use a vertical LinearLayoutManager, and only the category list gets divider
        // lines.
        rvCategory.addItemDecoration((RecyclerView.ItemDecoration)(new DividerItemDecoration(this.activity)));
        // The adapter receives the keyword at creation; later keywords reach it through setKeyword
        // in showSchoolMajors.
        this.categoryListAdapter = new CategoryListAdapter(new CategoryItemCallback(this), R.layout.item_major_category, this.keyword);
        BaseQuickAdapter adapter = this.categoryListAdapter;
        String schoolId = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
            throw null;
        }

        // Taps on a category go to MajorSearchCategoryClickListener, which receives this fragment.
        adapter.setOnItemClickListener(new MajorSearchCategoryClickListener(this));
        rvCategory = (RecyclerView)this.findCachedView(R.id.rv_category);
        Intrinsics.checkExpressionValueIsNotNull((Object)rvCategory, "rv_category");
        adapter = (BaseQuickAdapter)this.categoryListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
            throw null;
        }

        rvCategory.setAdapter((RecyclerView.Adapter)adapter);
        rvCategory = (RecyclerView)this.findCachedView(R.id.rv_result);
        Intrinsics.checkExpressionValueIsNotNull((Object)rvCategory, "rv_result");
        rvCategory.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.activity)));
        this.majorListAdapter = new MajorSearchAdapter2(new MajorItemCallback(this), R.layout.item_major, this.keyword);
        adapter = this.majorListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
            throw null;
        }

        adapter.setOnItemClickListener(new MajorResultClickListener(this));
        rvCategory = (RecyclerView)this.findCachedView(R.id.rv_result);
        Intrinsics.checkExpressionValueIsNotNull((Object)rvCategory, "rv_result");
        adapter = (BaseQuickAdapter)this.majorListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
            throw null;
        }

        rvCategory.setAdapter((RecyclerView.Adapter)adapter);
        ((ClearableEditText)this.findCachedView(R.id.et_search)).addTextChangedListener(new SchoolSearchTextWatcher(this));
        SchoolProfessionPresenter presenter = (SchoolProfessionPresenter)this.mPresenter;
        SchoolBean school = this.selectedSchool;

        // Without a chosen school, the request goes out with a null school id.
        if (school != null) {
            schoolId = school.getSchoolId();
        }

        // The load is issued only after both adapters exist, since its result is delivered through
        // showSchoolMajors, which requires them.
        presenter.loadSchoolProfessions(schoolId, this.keyword);


    }

    @Override
    public void showNoContentView(@Nullable String content) {
        super.showNoContentView(content);
        // After the base call, the feedback entry inside noContentView gets the shared
        // DelayedRunClickListener instance, the same object on every call.
        View noContent = this.noContentView;
        Intrinsics.checkExpressionValueIsNotNull((Object)noContent, "noContentView");
        noContent = noContent.findViewById(R.id.tv_feedback);
        noContent.setOnClickListener(DelayedRunClickListener.INSTANCE);
    }

    /**
     * Fills both lists from the presenter's result, and the major list shows only the professions
     * of the first category, at index 0. With a non-empty list, the no-content view is hidden and
     * the result list becomes VISIBLE. With an empty list, the no-content view shows its prompt
     * and the result list is GONE, so it takes no space. This must run after initUI, or the
     * adapter checks throw.
     */
    public final void showSchoolMajors(@NotNull List<SchoolMajorBean> schoolMajorList) {
        Intrinsics.checkParameterIsNotNull(schoolMajorList, "schoolMajorList");
        if (!schoolMajorList.isEmpty()) {
            this.hideNoContentView();
            BaseQuickAdapter adapter = this.categoryListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
                throw null;
            }

            adapter.setNewData(schoolMajorList);
            adapter = (BaseQuickAdapter)this.categoryListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
                throw null;
            }

           // The keyword is set after setNewData, so both adapters hold the current keyword along
           // with the new data.
           this.categoryListAdapter.setKeyword(this.keyword);
            adapter = this.majorListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
                throw null;
            }

            // For example, a result of three categories puts all three in the category list and
            // only the first one's professions in the results.
            adapter.setNewData((List)((SchoolMajorBean)schoolMajorList.get(0)).getProfessionList());
            adapter = (BaseQuickAdapter)this.majorListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
                throw null;
            }

            this.majorListAdapter.setKeyword(this.keyword);
            RecyclerView resultView = (RecyclerView)this.findCachedView(R.id.rv_result);
            Intrinsics.checkExpressionValueIsNotNull((Object)resultView, "rv_result");
            resultView.setVisibility(View.VISIBLE);
        } else {
            this.showNoContentView("没有找到专业？");
            RecyclerView resultView = (RecyclerView)this.findCachedView(R.id.rv_result);
            Intrinsics.checkExpressionValueIsNotNull((Object)resultView, "rv_result");
            resultView.setVisibility(View.GONE);
        }

    }

    @Override
    @NotNull
    public SchoolProfessionPresenter initPresenter() {
        return new SchoolProfessionPresenter();
    }

    /**
     * Looks a view up by id once and then serves it from viewCache. Before the fragment has a
     * view, or after its view is gone, getView is null and this returns null without caching
     * anything. An id missing from the layout is stored as null and is looked up again on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key for the raw HashMap.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View viewById = root.findViewById(id);
            this.viewCache.put(id, viewById);
            view = viewById;
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_major_search;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views of the destroyed hierarchy from being returned once the
        // fragment builds a new view.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Static accessors read or write this fragment's fields for callers that hold a fragment
     * reference. The adapter getters throw instead of returning null when initUI has not run yet.
     */
    public static final String getKeyword(MajorSearchFragment fragment) {
        return fragment.keyword;
    }

    public static final void setKeyword(MajorSearchFragment fragment, String keyword) {
        fragment.keyword = keyword;
    }

    public static final MajorSearchAdapter2 getMajorListAdapter(MajorSearchFragment fragment) {
        MajorSearchAdapter2 adapter = fragment.majorListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("majorListAdapter");
            throw null;
        }

        return adapter;
    }



    public static final SchoolMajorBean getSelectedSchoolMajor(MajorSearchFragment fragment) {
        return fragment.selectedSchoolMajor;
    }

    public static final void setSelectedSchoolMajor(MajorSearchFragment fragment, SchoolMajorBean schoolMajor) {
        fragment.selectedSchoolMajor = schoolMajor;
    }

    public static final CategoryListAdapter getCategoryListAdapter(MajorSearchFragment fragment) {
        CategoryListAdapter adapter = fragment.categoryListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
            throw null;
        }

        return adapter;
    }

    public static final SchoolBean getSelectedSchool(MajorSearchFragment fragment) {
        return fragment.selectedSchool;
    }



    public static final boolean isFinish(MajorSearchFragment fragment) {
        return fragment.isFinish;
    }

    public static final MajorBean getSelectedMajor(MajorSearchFragment fragment) {
        return fragment.selectedMajor;
    }

    public static final void setSelectedMajor(MajorSearchFragment fragment, MajorBean major) {
        fragment.selectedMajor = major;
    }

    public static final void hideNoContent(MajorSearchFragment fragment) {
        fragment.hideNoContentView();
    }
}
