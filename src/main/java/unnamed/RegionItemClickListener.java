/*
 * Walks the address picker one level per tap: province, then city, then county. The popup's level
 * string picks the branch, each deeper level is loaded through loadRegions, and the confirm view
 * becomes visible after any real choice. Every tap ends by refreshing the popup's selection
 * display.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.bean.RegionBean;

public class RegionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddressPickerPopup popup;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RegionBean regionBean = this.popup.adapter.getItem(i);
        // An entry with areaId "-1" is only marked selected; the level and stored choices stay
        // unchanged. Comparing on the constant lets a null areaId fall through to the level
        // checks.
        if ("-1".equalsIgnoreCase(regionBean.areaId)) {
            this.popup.adapter.setSelected(regionBean);
            this.popup.adapter.notifyDataSetChanged();
        } else if ("CITY_COUNTY".equalsIgnoreCase(AddressPickerPopup.getLevel(this.popup))) {
            AddressPickerPopup.setCounty(this.popup, regionBean);
            AddressPickerPopup addressPickerPopup = this.popup;
            addressPickerPopup.adapter.setSelected(AddressPickerPopup.getCounty(addressPickerPopup));
            this.popup.adapter.notifyDataSetChanged();
            AddressPickerPopup.getConfirmView(this.popup).setVisibility(View.VISIBLE);
        } else if ("PROVINCE_CITY".equalsIgnoreCase(AddressPickerPopup.getLevel(this.popup))) {
            AddressPickerPopup.setCity(this.popup, regionBean);
            AddressPickerPopup.setLevel(this.popup, "CITY_COUNTY");
            AddressPickerPopup.loadRegions(this.popup);
            AddressPickerPopup.getConfirmView(this.popup).setVisibility(View.VISIBLE);
        } else {
            AddressPickerPopup.setProvince(this.popup, regionBean);
            AddressPickerPopup.setLevel(this.popup, "PROVINCE_CITY");
            AddressPickerPopup.loadRegions(this.popup);
            AddressPickerPopup.getConfirmView(this.popup).setVisibility(View.VISIBLE);
        }
        AddressPickerPopup.refreshSelection(this.popup);
    }

    public RegionItemClickListener(AddressPickerPopup addressPickerPopup) {
        this.popup = addressPickerPopup;
    }
}
