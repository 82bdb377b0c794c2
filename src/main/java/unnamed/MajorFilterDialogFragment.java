/*
 * Bottom-sheet dialog that shows a one-column options picker for one filter kind. onViewCreated
 * reads the type and index arguments and asks getFilterOptions for the display strings; that call
 * also loads and keeps the matching beans. It then builds the picker inside rootView with that
 * list, preselected at index. onStart posts setup work for the bottom sheet to the root view, and
 * every dismissal reports onCancel to the optional callback. Views found by id are cached until
 * the view is destroyed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorTypeBean;
import com.quasanix.aspiration.bean.SubjectBean;
import com.quasanix.common.bean.VillageProvinceBean;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.OptionsPickerCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorFilterDialogFragment extends BottomSheetDialogFragment {
    /**
     * Create instances through Companion.newInstance so both arguments are set; onViewCreated ends
     * in a throw when arguments are missing.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * One of the keys matched in getFilterOptions. It is assigned in onViewCreated from the type
     * argument, and is an empty string when that argument is absent.
     */
    @NotNull
    public String filterType;

    /**
     * Filled only for the filter_major type, when getFilterOptions runs; getMajorTypes throws
     * until then.
     */
    @NotNull
    public List<MajorTypeBean> majorTypes;
    public OptionsPickerCreator pickerCreator;

    /**
     * Filled only for the filter_province type; getProvinceBean throws until then.
     */
    @NotNull
    public VillageProvinceBean provinceBean;
    /**
     * Created lazily by findCachedView, keyed by view id.
     */
    public HashMap viewCache;
    /**
     * Option to preselect, read from the index argument; Bundle.getInt yields 0 when the key is
     * absent.
     */
    public int index = 0;

    /**
     * Optional listener; when it is null, dismissal reports nothing.
     */
    @Nullable
    public FilterCallback callback;

    /**
     * Filled only for the filer_subject type; getSubjectBeans throws until then.
     */
    @NotNull
    public List<SubjectBean> subjectBeans;
    /**
     * Null until the static setter stores a behavior, and read only through the static getter.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * Created with the fragment and exposed through the static getter, so the same callback
     * instance is used for the fragment's whole lifetime.
     */
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new CollapseOnDragCallback(this);

    public static final BottomSheetBehavior getBottomSheetBehavior(MajorFilterDialogFragment fragment) {
        return fragment.bottomSheetBehavior;
    }

    public static final BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback(MajorFilterDialogFragment fragment) {
        return fragment.bottomSheetCallback;
    }

    /**
     * Builds the picker's strings for the current filterType and stores the loaded beans in the
     * matching field, replacing any earlier load on each call. Names are added in bean order, so
     * picker position n maps to bean n: for filter_major, choosing the third row means
     * majorTypes.get(2). A type that matches no case yields an empty list.
     */
    public final List<String> getFilterOptions() {
        String str = this.filterType;
        // Reached only if filterType was never assigned; the throw also keeps the string switch
        // from running on null.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterType");
            throw null;
        }

        switch (str) {
            case "filer_subject": {
                List<String> subjectStrs = new ArrayList<>();
                this.subjectBeans = ExamDataHelper.Companion.getExamSubjects();
                List<SubjectBean> subjects = this.subjectBeans;
                if (subjects == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subjectBeans");
                    throw null;
                }
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subjects, 10));
                for (SubjectBean it : subjects) {
                    collection.add(subjectStrs.add(it.getName()));
                }
                return subjectStrs;
            }
            case "filer_year":
                // Years come from the helper as strings and are returned as given; no bean list is
                // kept for them.
                return ExamDataHelper.Companion.getRecentYears();
            case "filter_major": {
                List<String> majors = new ArrayList<>();

                this.majorTypes = ExamDataHelper.Companion.getMajorTypes();
                List<MajorTypeBean> types = this.majorTypes;
                if (types == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("majorTypes");
                    throw null;
                }
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                for (MajorTypeBean it : types) {
                    collection.add(majors.add(it.getName()));
                }
                return majors;
            }
            case "filter_province": {
                List<String> provinceList = new ArrayList<>();

                ExamDataHelper.Companion companion = ExamDataHelper.Companion;
                // Needs an attached fragment: without a context this throws instead of loading
                // provinces.
                Context context = getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull((Object) context, "context!!");
                this.provinceBean = companion.getProvincesBean2(context);
                VillageProvinceBean villageProvinceBean = this.provinceBean;
                if (villageProvinceBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("provinceBean");
                    throw null;
                }
                Iterable<VillageProvinceBean.ItemModel> data = villageProvinceBean.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "provinceBean.data");
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (VillageProvinceBean.ItemModel it : data) {
                    // A null entry or a null province name throws here, ending the load.
                    Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
                    String name = it.getName();
                    Intrinsics.checkExpressionValueIsNotNull((Object) name, "it.name");
                    collection.add(provinceList.add(name));
                }
                return provinceList;
            }
            default:
                break;
        }
        // Reached for an empty or unknown type, so the picker is built with no options.
        return CollectionsKt.emptyList();
    }

    @NotNull
    public final List<SubjectBean> getSubjectBeans() {
        List<SubjectBean> list = this.subjectBeans;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subjectBeans");
        throw null;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_bottom_fitler, viewGroup, false);
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        FilterCallback filterCallback = this.callback;
        if (filterCallback != null) {
            filterCallback.onCancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The setup runnable is posted rather than run, so it executes later, after onStart
        // returns. If onCreateView produced no view, this throws instead.
        View view = getView();
        if (view != null) {
            view.post(new BottomSheetSetupRunnable(this, view));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // filterType must be set before getFilterOptions, which switches on it. An absent type
            // becomes an empty string and so an empty option list.
            String string = arguments.getString("type", "");
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "arguments!!.getString(\"type\",\"\")");
            this.filterType = string;
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                this.index = arguments2.getInt("index");
                // The same list goes to the picker and to the select listener, so a picked
                // position resolves to the string the user saw.
                List<String> filterOptions = getFilterOptions();
                this.pickerCreator = new OptionsPickerCreator(getActivity(), ResUtils.getColor(R.color.color_333333), ResUtils.getColor(R.color.color_007aff), ResUtils.getColor(R.color.color_007aff), ResUtils.getColor(R.color.color_eeeeee));
                OptionsPickerCreator optionsPickerCreator = this.pickerCreator;
                if (optionsPickerCreator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pickerCreator");
                    throw null;
                }
                // getView already returns the inflated view during onViewCreated, so
                // findCachedView can find rootView here.
                OptionsPickerView pickerView = optionsPickerCreator.createPicker((FrameLayout) findCachedView(R.id.rootView), filterOptions, "", new FilterOptionSelectListener(this, filterOptions));
                pickerView.setSelectOptions(this.index);
                pickerView.setOnDismissListener(new MajorFilterDialogDismissListener(this));
                pickerView.show(false);
                return;
            }

            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.throwNpe();
        throw null;
    }

    @NotNull
    public final String getFilterType() {
        String str = this.filterType;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterType");
        throw null;
    }

    @NotNull
    public final List<MajorTypeBean> getMajorTypes() {
        List<MajorTypeBean> list = this.majorTypes;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("majorTypes");
        throw null;
    }

    @NotNull
    public final VillageProvinceBean getProvinceBean() {
        VillageProvinceBean villageProvinceBean = this.provinceBean;
        if (villageProvinceBean != null) {
            return villageProvinceBean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("provinceBean");
        throw null;
    }

    @Nullable
    public final FilterCallback getCallback() {
        return this.callback;
    }

    public static final void setBottomSheetBehavior(MajorFilterDialogFragment fragment, BottomSheetBehavior bottomSheetBehavior) {
        fragment.bottomSheetBehavior = bottomSheetBehavior;
    }

    public final void setCallback(@Nullable FilterCallback filterCallback) {
        this.callback = filterCallback;
    }

    /**
     * Returns the cached view for an id, looking it up in the fragment's view on a miss; with no
     * view yet it returns null and caches nothing. A lookup that finds no view stores null, which
     * counts as a miss, so that id is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache drops references to the destroyed hierarchy, so a recreated view is
        // looked up fresh instead of returning stale views.
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final MajorFilterDialogFragment newInstance(@NotNull String type, int i) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            MajorFilterDialogFragment majorFilterDialogFragment = new MajorFilterDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putInt("index", i);
            majorFilterDialogFragment.setArguments(bundle);
            return majorFilterDialogFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * onCancel is invoked from onDismiss; onFilterSelected has no caller in this class.
     */
    public interface FilterCallback {
        void onCancel();

        void onFilterSelected(int i, @NotNull String str, @NotNull String str2);
    }
}
