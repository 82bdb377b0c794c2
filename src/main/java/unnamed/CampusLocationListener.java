/*
 * Passes location results to the campus search fragment. A successful fix loads nearby schools for
 * the fix's city, filtered by the fragment's open status and province id. A failure shows a toast
 * asking the user to grant location permission in settings.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.SchoolCampusSearchFragment;

public class CampusLocationListener implements LocationHelper.LocationCallback{
    public final SchoolCampusSearchFragment fragment;
    public CampusLocationListener(SchoolCampusSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        fragment.mPresenter.loadNearbySchools(aMapLocation.getCity(), SchoolCampusSearchFragment.getOpenStatus(fragment), SchoolCampusSearchFragment.getProvinceId(fragment));
    }

    @Override
    public void onLocationFailed() {
        ToastUtils.showToast("位置权限获取失败，请您手动前往设置权限");
    }
}
