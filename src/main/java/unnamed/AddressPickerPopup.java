/*
 * Runs a region picker inside a bottom popup, one level at a time. onCreate wires up the list and
 * the confirm button, then calls loadRegions. loadRegions asks the server for the children of the
 * last picked region, chosen by the current level string. The level and the province, city and
 * county fields are shared state that the static accessors expose to the listener and observer
 * classes. Confirm posts whatever has been picked so far. Dismiss first releases the requests held
 * by rxManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupAddressEvent;
import com.quasanix.md51schoollife.http.ApiService;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom popup picking province, city and county level by level; confirm posts a PopupAddressEvent.
 */
public class AddressPickerPopup extends BottomPopupView {
    /**
     * One adapter serves every level, and its selected field decides which row is highlighted.
     */
    public final RegionAdapter adapter = new RegionAdapter();
    public final RxManager rxManager = new RxManager();
    /**
     * This starts at PROVINCE, so the first load fetches provinces with an empty parent id.
     * loadRegions also recognises PROVINCE_CITY and CITY_COUNTY.
     */
    public String level = "PROVINCE";
    /**
     * Each pick stays null until it is chosen. refreshSelection skips nulls, and the confirm event
     * carries them as they are.
     */
    public RegionBean province;
    public RegionBean city;
    public RegionBean county;
    public TextView pathView;
    public TextView confirmView;

    public AddressPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_address_picker_common;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pathView = findViewById(R.id.tv_address_path);
        confirmView = findViewById(R.id.tv_address_confirm);
        // Confirm sends the picks as they stand, so province, city or county may still be null.
        // The fourth argument is always null and the fifth is always true.
        confirmView.setOnClickListener(v -> {
            EventBus.getDefault().post(new PopupAddressEvent(province, city, county, null, true));
            dismiss();
        });
        RecyclerView list = findViewById(R.id.rv_address);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new SpaceItemDecoration(this));
        adapter.setOnItemClickListener(new RegionItemClickListener(this));
        list.setAdapter(adapter);
        // The first request goes out as soon as the views exist, with the level still at PROVINCE.
        loadRegions(this);
    }

    @Override
    public void dismiss() {
        // rxManager.unSubscribe is called before the base dismiss, so requests that loadRegions
        // started through this manager are released as the popup closes.
        rxManager.unSubscribe();
        super.dismiss();
    }

    /** Rows of one level; the selected region is drawn highlighted. */
    public static class RegionAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
        public RegionBean selected;

        public RegionAdapter() {
            super(R.layout.item_city_picker);
        }

        /**
         * Both setters write the same field and neither one redraws, so a notify call is needed
         * before the highlight changes.
         */
        public void setSelected(RegionBean region) {
            selected = region;
        }

        public void setSelectedRegion(RegionBean region) {
            selected = region;
        }

        @Override
        protected void convert(BaseViewHolder holder, RegionBean item) {
            // Rows match by areaId rather than by identity, so a bean from a new response still
            // highlights. An item with a null areaId never matches.
            boolean on = selected != null && item.areaId != null && item.areaId.equals(selected.areaId);
            holder.setText(R.id.text, item.areaName).setTextColor(R.id.text, on ? Color.parseColor("#FF6A00") : Color.parseColor("#333333"));
        }
    }

    /** Loads the regions under the last picked level (provinces first). */
    public static void loadRegions(AddressPickerPopup p) {
        // CITY_COUNTY uses the city as parent, PROVINCE_CITY uses the province, and any other
        // level uses none. For example, level PROVINCE_CITY with a picked province whose areaId is
        // "44" sends parentId "44".
        RegionBean parent = "CITY_COUNTY".equals(p.level) ? p.city : "PROVINCE_CITY".equals(p.level) ? p.province : null;
        String parentId = parent == null ? "" : parent.areaId;
        // The last argument carries the province id whenever a province is picked, even at the
        // city-county step. The response goes to RegionObserver2 on the schedulers that RxHelper
        // applies.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getStudentsAddress(parentId, p.level, false, p.province == null ? "" : p.province.areaId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RegionObserver2(p, p.rxManager));
    }

    /** Shows the path picked so far, e.g. "广东省 深圳市 南山区". */
    public static void refreshSelection(AddressPickerPopup p) {
        StringBuilder path = new StringBuilder();
        // The order is fixed as province, city, county, and unpicked levels are skipped. With only
        // a province picked, the text is just its name.
        for (RegionBean r : new RegionBean[]{p.province, p.city, p.county}) {
            if (r != null) path.append(r.areaName).append(' ');
        }
        // trim removes the trailing space left after the last name.
        p.pathView.setText(path.toString().trim());
    }

    public static Context contextOf(AddressPickerPopup p) {
        return p.getContext();
    }

    public static View getConfirmView(AddressPickerPopup p) {
        return p.confirmView;
    }

    public static String getLevel(AddressPickerPopup p) {
        return p.level;
    }

    /**
     * This returns the same field as getLevel.
     */
    public static String getType(AddressPickerPopup p) {
        return p.level;
    }

    public static void setLevel(AddressPickerPopup p, String level) {
        p.level = level;
    }

    public static void setProvince(AddressPickerPopup p, RegionBean region) {
        p.province = region;
    }

    public static void setCity(AddressPickerPopup p, RegionBean region) {
        p.city = region;
    }

    public static void setCounty(AddressPickerPopup p, RegionBean region) {
        p.county = region;
    }

    public static RegionBean getProvinceBean(AddressPickerPopup p) {
        return p.province;
    }

    public static RegionBean getCityBean(AddressPickerPopup p) {
        return p.city;
    }

    public static RegionBean getCountyBean(AddressPickerPopup p) {
        return p.county;
    }

    public static RegionBean getCounty(AddressPickerPopup p) {
        return p.county;
    }
}
