package unnamed;

import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

/**
 * 加载地区列表并设置当前选中的地区
 */
public class RegionObserver2 extends BaseObserver<List<RegionBean>> {

    public final AddressPickerPopup owner;

    public RegionObserver2(AddressPickerPopup owner, RxManager rxManager) {
        super(rxManager);
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<RegionBean> list) {
        // The type picks which saved selection to restore: county, city, or province otherwise.
        // When none is saved, the first region is used; an empty list only replaces the rows.
        if (list.isEmpty()) {
            owner.adapter.setNewData(list);
            return;
        }
        if ("CITY_COUNTY".equalsIgnoreCase(AddressPickerPopup.getType(owner))) {
            owner.adapter.setSelectedRegion(AddressPickerPopup.getCountyBean(owner)==null?list.get(0):AddressPickerPopup.getCountyBean(owner));
        } else if ("PROVINCE_CITY".equalsIgnoreCase(AddressPickerPopup.getType(owner))) {
            owner.adapter.setSelectedRegion(AddressPickerPopup.getCityBean(owner)==null?list.get(0):AddressPickerPopup.getCityBean(owner));
        } else {
            owner.adapter.setSelectedRegion(AddressPickerPopup.getProvinceBean(owner)==null?list.get(0):AddressPickerPopup.getProvinceBean(owner));
        }
        // The selection is set before the new data, so rows bound by setNewData already see it.
        owner.adapter.setNewData(list);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
