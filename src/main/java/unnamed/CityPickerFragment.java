/*
 * Runs a step-by-step region picker in which each pick narrows the next list, from province down
 * through city and county to village, for up to pickerCount levels. initData reads the launch
 * arguments, initUI wires views and listeners and makes the first loadRegions call, and each pick
 * goes through onRegionSelected, which either advances pickerType and reloads or ends in
 * finishWithResult. loadRegions asks the presenter for the children of the bean picked one level
 * up, and setRegionList is where a list enters the adapter. The picked beans are shared state:
 * updateViews shows them as breadcrumb tabs, and finishWithResult posts them in a
 * PopupAddressEvent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.sticky.StickyDecoration;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupAddressEvent;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityPickerFragment extends BaseMVPCompatFragment <CityPickerPresenter> {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_IS_FINISH = "isFinish";
    private static final String EXTRA_PICKER_COUNT = "pickerCount";
    private static final String EXTRA_PICKER_TYPE = "pickerType";
    private static final String EXTRA_PROVINCE_ID = "provinceId";
    private static final String EXTRA_SERIAL_NUMBER = "serialNumber";
    private static final String EXTRA_SERIAL_TOTAL_NUMBER = "serialTotalNumber";
    private static final String EXTRA_SHOW_ALL_TEXT = "showAll";
    private static final String EXTRA_TITLE_TEXT = "titleText";
    public static final String TYPE_CITY_COUNTY = "CITY_COUNTY";
    public static final String TYPE_COUNTY_VILLAGE = "COUNTY_VILLAGE";
    public static final String TYPE_PROVINCE = "PROVINCE";
    public static final String TYPE_PROVINCE_CITY = "PROVINCE_CITY";
    /**
     * Created lazily by findView and keyed by view id; onDestroyView clears it so views from a
     * destroyed hierarchy are not handed back.
     */
    public HashMap _$_findViewCache;
    public final CityAdapter adapter;
    /**
     * When true, finishWithResult also finishes the hosting activity after posting the event;
     * defaults to true.
     */
    public boolean isFinish;
    public RegionBean cityBean;
    public RegionBean countyBean;
    /**
     * Deepest level to walk: 1 stops after the province, 2 after the city, 3 after the county, and
     * more than 3 adds the village level.
     */
    public int pickerCount;
    /**
     * Current level, one of the TYPE_ constants; onRegionSelected advances it and loadRegions
     * reads it to choose the parent id.
     */
    public String pickerType;
    /**
     * Passed unchanged to the presenter on every fetch.
     */
    public String provinceId;
    public RegionBean provinceBean;
    /**
     * Shown as serialNumber followed by "/" and serialTotalNumber, e.g. 2 and 3 display "2" and
     * "/3"; the counter is hidden when both are 1.
     */
    public int serialNumber;
    public int serialTotalNumber;
    /**
     * Reaches the presenter only for levels below the province, because loadRegions ANDs it with a
     * non-empty parent id.
     */
    public boolean showAll;
    public String titleText;
    public RegionBean villageBean;

    /**
     * Shows each RegionBean as one row holding its areaName; a null bean leaves the text null.
     */
    static final class CityAdapter extends BaseQuickAdapter < RegionBean, BaseViewHolder> {
        public CityAdapter() {
            super(R.layout.item_city_picker);
        }

        @Override
        public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable RegionBean regionBean) {
            if (baseViewHolder != null) {
                baseViewHolder.setText(butterknife.R.id.text, regionBean != null ? regionBean.areaName : null);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_picker;
    }

    @Override
    @NotNull
    public CityPickerPresenter initPresenter() {
        return new CityPickerPresenter();
    }

    /**
     * These defaults match the fallbacks in initData, so a missing argument gives the same state
     * as no argument at all.
     */
    public CityPickerFragment() {
        this.serialNumber = 1;
        this.serialTotalNumber = 1;
        this.isFinish = true;
        this.pickerCount = 3;
        this.adapter = new CityAdapter();
    }

    // Accessors used by the listener classes.
    public static final void callUpdateViews(CityPickerFragment fragment) {
        fragment.updateViews();
    }

    /**
     * Reload entry for outside callers. As with the setters below, the bean that loadRegions needs
     * for the current pickerType must already be set, or the reload throws.
     */
    public static final void callLoadRegions(CityPickerFragment fragment) {
        fragment.loadRegions();
    }

    public static final CityAdapter getAdapter(CityPickerFragment fragment) {
        return fragment.adapter;
    }

    /**
     * These setters only write state; call callUpdateViews or callLoadRegions afterwards for the
     * tabs or the list to show the change.
     */
    public static final void setProvinceBean(CityPickerFragment fragment, RegionBean bean) {
        fragment.provinceBean = bean;
    }

    public static final void setVillageBean(CityPickerFragment fragment, RegionBean bean) {
        fragment.villageBean = bean;
    }

    public static final void callRegionSelected(CityPickerFragment fragment, RegionBean bean) {
        fragment.onRegionSelected(bean);
    }

    public static final void setCityBean(CityPickerFragment fragment, RegionBean bean) {
        fragment.cityBean = bean;
    }

    public static final void setCountyBean(CityPickerFragment fragment, RegionBean bean) {
        fragment.countyBean = bean;
    }

    public static final void setPickerType(CityPickerFragment fragment, String type) {
        fragment.pickerType = type;
    }

    /**
     * Each value falls back to the constructor default when the Bundle is null or the key is
     * absent.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        this.titleText = arguments != null ? arguments.getString(EXTRA_TITLE_TEXT) : null;
        arguments = getArguments();
        this.serialNumber = arguments != null ? arguments.getInt(EXTRA_SERIAL_NUMBER, 1) : 1;
        arguments = getArguments();
        this.serialTotalNumber = arguments != null ? arguments.getInt(EXTRA_SERIAL_TOTAL_NUMBER, 1) : 1;
        arguments = getArguments();
        this.isFinish = arguments != null ? arguments.getBoolean(EXTRA_IS_FINISH, true) : true;
        arguments = getArguments();
        this.showAll = arguments != null ? arguments.getBoolean(EXTRA_SHOW_ALL_TEXT, false) : false;
        arguments = getArguments();
        this.pickerCount = arguments != null ? arguments.getInt(EXTRA_PICKER_COUNT, 3) : 3;
        arguments = getArguments();
        this.pickerType = arguments != null ? arguments.getString(EXTRA_PICKER_TYPE) : null;
        arguments = getArguments();
        this.provinceId = arguments != null ? arguments.getString(EXTRA_PROVINCE_ID) : null;
        // A null or empty type starts at the province level, where loadRegions sends an empty
        // parent id.
        if (StringUtils.isEmpty(this.pickerType)) {
            this.pickerType = TYPE_PROVINCE;
        }
    }

    /**
     * Needs the fragment's view to exist, since findView returns null before getView does. It ends
     * by loading the first level, so the adapter and click listeners are already attached when
     * results arrive.
     */
    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        ((ImageView) findView(R.id.iv_close)).setOnClickListener(new CityPickerCloseListener(this));
        TextView textView = (TextView) findView(R.id.serial_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "serial_number");
        textView.setVisibility(this.serialTotalNumber <= 0 ? View.INVISIBLE : View.VISIBLE);
        textView = (TextView) findView(R.id.total_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "total_number");
        textView.setVisibility(this.serialTotalNumber <= 0 ? View.INVISIBLE : View.VISIBLE);
        textView = (TextView) findView(R.id.serial_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "serial_number");
        textView.setText(String.valueOf(this.serialNumber));
        textView = (TextView) findView(R.id.total_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "total_number");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/");
        stringBuilder.append(this.serialTotalNumber);
        textView.setText(stringBuilder.toString());
        // This branch sets the counter's final visibility: hidden only for a single 1/1 step,
        // shown for anything else, e.g. 1/2 or 2/2.
        if (this.serialNumber == 1 && this.serialTotalNumber == 1) {
            TextView textView2 = (TextView) findView(R.id.serial_number);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "serial_number");
            textView2.setVisibility(View.INVISIBLE);
            textView2 = (TextView) findView(R.id.total_number);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "total_number");
            textView2.setVisibility(View.INVISIBLE);
        } else {
            TextView textView2 = (TextView) findView(R.id.serial_number);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "serial_number");
            textView2.setVisibility(View.VISIBLE);
            textView2 = (TextView) findView(R.id.total_number);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "total_number");
            textView2.setVisibility(View.VISIBLE);
        }
        TextView textView3 = (TextView) findView(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_title");
        // Falls back to a fixed title string when no title argument was given.
        String str = this.titleText;
        if (str == null) {
            str = "请选择";
        }
        textView3.setText(str);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_city);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_city");
        recyclerView.setLayoutManager(linearLayoutManager);
        // Sticky headers take their sizes and colours from shared resources and are built around a
        // CityStickyGroupListener bound to this fragment.
        StickyDecoration decoration = StickyDecoration.Builder.init(this.activity, new CityStickyGroupListener(this))
                .setStickyWidth(ResUtils.getDimen(com.quasanix.chat.R.dimen.dp47))
                .setTextMarginLeft(ResUtils.getDimen(com.quasanix.chat.R.dimen.dp30))
                .setTextSize(ResUtils.getDimen(com.quasanix.chat.R.dimen.text_default))
                .setTextColor(ResUtils.getColor(com.quasanix.chat.R.color.color_888888))
                .setBackgroundColor(ResUtils.getColor(com.lzy.imagepicker.R.color.white))
                .setStickyMarginTop(ResUtils.getDimen(com.quasanix.chat.R.dimen.dp14)).build();
        ((RecyclerView) findView(R.id.rv_city)).addItemDecoration(decoration);
        recyclerView = (RecyclerView) findView(R.id.rv_city);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_city");
        recyclerView.setAdapter(this.adapter);
        // Row clicks go to CityPickerItemClickListener, and each of the three breadcrumb tabs gets
        // its own listener.
        this.adapter.setOnItemClickListener(new CityPickerItemClickListener(this));
        ((ConstraintLayout) findView(R.id.cl_province)).setOnClickListener(new ProvinceTabClickListener(this));
        ((ConstraintLayout) findView(R.id.cl_city)).setOnClickListener(new CityTabClickListener(this));
        ((ConstraintLayout) findView(R.id.cl_county)).setOnClickListener(new CountyTabClickListener(this));
        loadRegions();
    }

    /**
     * A breadcrumb tab is visible only once its level has a picked bean, and it shows that bean's
     * areaName. The choose group and the divider depend on provinceBean alone. For example, with
     * province and city picked and county null, the province and city tabs are visible, the county
     * tab is gone, and the group and divider are visible.
     */
    public final void updateViews() {
        ConstraintLayout constraintLayout = (ConstraintLayout) findView(R.id.cl_province);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "cl_province");
        constraintLayout.setVisibility(this.provinceBean == null ? View.GONE : View.VISIBLE);
        TextView textView = (TextView) findView(R.id.tv_province);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_province");
        RegionBean regionBean = this.provinceBean;
        textView.setText(regionBean != null ? regionBean.areaName : null);
        constraintLayout = (ConstraintLayout) findView(R.id.cl_city);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "cl_city");
        constraintLayout.setVisibility(this.cityBean == null ? View.GONE : View.VISIBLE);
        textView = (TextView) findView(R.id.tv_city);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_city");
        regionBean = this.cityBean;
        textView.setText(regionBean != null ? regionBean.areaName : null);
        constraintLayout = (ConstraintLayout) findView(R.id.cl_county);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "cl_county");
        constraintLayout.setVisibility(this.countyBean == null ? View.GONE : View.VISIBLE);
        textView = (TextView) findView(R.id.tv_county);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_county");
        regionBean = this.countyBean;
        textView.setText(regionBean != null ? regionBean.areaName : null);
        ConstraintLayout group = (ConstraintLayout) findView(R.id.cl_choose);
        Intrinsics.checkExpressionValueIsNotNull(group, "cl_choose");
        group.setVisibility(this.provinceBean == null ? View.GONE : View.VISIBLE);
        View findView = findView(R.id.divider);
        Intrinsics.checkExpressionValueIsNotNull(findView, "divider");
        findView.setVisibility(this.provinceBean != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the parent id from the bean picked one level up: provinceBean for PROVINCE_CITY,
     * cityBean for CITY_COUNTY and countyBean for COUNTY_VILLAGE. PROVINCE and any other type use
     * an empty id. The needed bean must already be set, or the null check throws a
     * NullPointerException. onRegionSelected keeps this rule by storing the bean before it
     * switches pickerType.
     */
    public final void loadRegions() {
        String str = "";
        String str2;
        RegionBean regionBean;
        if (this.pickerType != null) {
            switch (this.pickerType) {
                case "COUNTY_VILLAGE":
                    regionBean = this.countyBean;
                    if (regionBean == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String areaId = regionBean.areaId;
                    Intrinsics.checkExpressionValueIsNotNull(areaId, "countyBean!!.areaId");
                    str = areaId;
                    break;
                case "CITY_COUNTY":
                    regionBean = this.cityBean;
                    if (regionBean == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    areaId = regionBean.areaId;
                    Intrinsics.checkExpressionValueIsNotNull(areaId, "cityBean!!.areaId");
                    str = areaId;
                    break;
                case "PROVINCE_CITY":
                    regionBean = this.provinceBean;
                    if (regionBean == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    areaId = regionBean.getAreaId();
                    Intrinsics.checkExpressionValueIsNotNull(areaId, "provinceBean!!.getAreaId()");
                    str = areaId;
                    break;
                default:
                    break;
            }
        }
        // A null type is sent as an empty string. showAll is sent only together with a non-empty
        // parent id, so at the PROVINCE level it is always false.
        str2 = this.pickerType;
        if (str2 == null) {
            str2 = "";
        }
        ((CityPickerPresenter) this.mPresenter).fetchRegions(str, str2, (((CharSequence) str).length() > 0) && this.showAll, this.provinceId);
        // The tabs are refreshed on every load so they match the beans picked so far.
        updateViews();
    }

    // Posts the picked regions, filled up to the level of the current picker type.
    public final void finishWithResult() {
        new Intent();
        String type = this.pickerType;
        PopupAddressEvent event;
        // A null type falls to the default branch, which reports all four beans. Example:
        // PROVINCE_CITY posts province and city with county and village null, even if those fields
        // still hold earlier picks.
        switch (type != null ? type : "") {
            case TYPE_PROVINCE:
                event = new PopupAddressEvent(this.provinceBean, null, null, null, this.isFinish);
                break;
            case TYPE_COUNTY_VILLAGE:
                event = new PopupAddressEvent(this.provinceBean, this.cityBean, this.countyBean, this.villageBean, this.isFinish);
                break;
            case TYPE_PROVINCE_CITY:
                event = new PopupAddressEvent(this.provinceBean, this.cityBean, null, null, this.isFinish);
                break;
            case TYPE_CITY_COUNTY:
                event = new PopupAddressEvent(this.provinceBean, this.cityBean, this.countyBean, null, this.isFinish);
                break;
            default:
                event = new PopupAddressEvent(this.provinceBean, this.cityBean, this.countyBean, this.villageBean, this.isFinish);
                break;
        }
        // The event is posted before any finish, and it is posted even when isFinish is false.
        EventBus.getDefault().post(event);
        if (this.isFinish) {
            // getActivity is null once the fragment is detached; in that case only the event goes
            // out.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Stores the clicked bean at the current level, then either moves one level down and reloads
     * or finishes. A level advances only when pickerCount exceeds that level's depth and the
     * bean's areaName differs from the fixed label compared below; a bean with that label ends the
     * walk at its level. Example with pickerCount 3: a province pick moves to PROVINCE_CITY, a
     * city pick moves to CITY_COUNTY, and at a county pick the check 3 > 3 fails, so province,
     * city and county are posted. A null or unrecognised pickerType finishes at once.
     */
    public final void onRegionSelected(RegionBean regionBean) {
        String str = this.pickerType;
        if (str != null) {
            switch (str) {
                case "COUNTY_VILLAGE":
                    // COUNTY_VILLAGE is the deepest level, so a village pick always finishes.
                    this.villageBean = regionBean;
                    finishWithResult();
                    return;
                case "CITY_COUNTY":
                    this.countyBean = regionBean;
                    if (this.pickerCount > 3) {
                        if (!Intrinsics.areEqual("全部", regionBean != null ? regionBean.areaName : null)) {
                            this.pickerType = TYPE_COUNTY_VILLAGE;
                            loadRegions();
                            return;
                        }
                    }
                    finishWithResult();
                    return;
                case "PROVINCE_CITY":
                    this.cityBean = regionBean;
                    if (this.pickerCount > 2) {
                        if (!Intrinsics.areEqual("全部", regionBean != null ? regionBean.areaName : null)) {
                            this.pickerType = TYPE_CITY_COUNTY;
                            loadRegions();
                            return;
                        }
                    }
                    finishWithResult();
                    return;
                case "PROVINCE":
                    this.provinceBean = regionBean;
                    int i = this.pickerCount;
                    if (i > 1) {
                        regionBean = this.provinceBean;
                        if (!Intrinsics.areEqual("全部", regionBean != null ? regionBean.areaName : null)) {
                            this.pickerType = TYPE_PROVINCE_CITY;
                            loadRegions();
                            return;
                        }
                    }
                    finishWithResult();
                    return;
            }
        }
        finishWithResult();
    }

    /**
     * Replaces the adapter's whole list; a null list throws from the parameter check instead of
     * clearing the list.
     */
    public final void setRegionList(@NotNull List < ? extends RegionBean > list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.adapter.setNewData((List<RegionBean>) list);
    }

    // Caches looked-up views by id until the view is destroyed.
    public View findView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            // Before the view is created, or after it is gone, returns null and caches nothing.
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // An id that is not found caches null, which the lookup above treats as a miss, so the
            // view is searched for again on the next call.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps the cache from returning views of the destroyed hierarchy if
        // the view is created again.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
