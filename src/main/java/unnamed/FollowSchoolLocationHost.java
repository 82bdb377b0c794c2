package unnamed;

import com.amap.api.location.AMapLocation;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

import io.reactivex.functions.Consumer;

/**
 * Location permission of the school search: once granted, the user's city is located and its
 * schools are offered as nearby schools.
 */
public class FollowSchoolLocationHost implements Consumer<Boolean>, LocationHelper.LocationCallback {

    public final FollowSchoolSearchActivity activity;

    public FollowSchoolLocationHost(FollowSchoolSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            new LocationHelper(activity).startLocating(this);
        }
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        activity.loadDefaultSchools(location.getCity());
    }

    @Override
    public void onLocationFailed() {
        ToastUtils.showToast("位置权限获取失败，请您手动前往设置权限");
    }
}
