/*
 * Reacts to a location lookup for the school search fragment: a fix starts the presenter's
 * nearby-school query for the located city, and a failure shows a toast about the location
 * permission.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.SchoolSearchFragment;

public class SchoolLocationListener implements LocationHelper.LocationCallback {
    public final SchoolSearchFragment fragment;

    public SchoolLocationListener(SchoolSearchFragment schoolSearchFragment) {
        this.fragment = schoolSearchFragment;
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        // Loads nearby schools for the located city with the fragment's open status and province id.
        this.fragment.mPresenter.loadNearbySchoolList(aMapLocation.getCity(), this.fragment.openStatus, this.fragment.provinceId);
    }

    @Override
    public void onLocationFailed() {
        ToastUtils.showToast("位置权限获取失败，请您手动前往设置权限");
    }
}
