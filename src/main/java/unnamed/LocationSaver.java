/*
 * Location callback that stores each received position in Hawk under "locationInfo" as
 * "longitude,latitude", longitude first. Failures are ignored, so any earlier stored value is
 * kept.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.orhanobut.hawk.Hawk;

public class LocationSaver implements LocationHelper.LocationCallback {

    public final MainActivity activity;

    public LocationSaver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        Hawk.put("locationInfo", location.getLongitude() + "," + location.getLatitude());
    }

    @Override
    public void onLocationFailed() {

    }
}
