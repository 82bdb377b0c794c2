/*
 * Wraps an AMap location client to get a high-accuracy location with address data. The constructor
 * creates the client, registers this helper as its listener and prepares the options.
 * startLocating stores the callback, applies the options and starts. The first result, success or
 * failure, is passed to the callback, and then the client is stopped and destroyed.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;

public class LocationHelper implements AMapLocationListener {

    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption;

    public LocationCallback mLocationCallback;

    public LocationHelper(Context context) {
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        applyOptions();
    }

    public final void applyOptions() {
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for the latest single fix with address lookup, without Wi-Fi scanning, and with
        // mock locations disabled.
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setWifiScan(false);
        mLocationOption.setMockEnable(false);
    }

    /**
     * 关闭定位
     */
    public final void stopLocating() {
        // Stops the client first and then releases it with onDestroy; onLocationChanged calls this
        // after every result.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means success; any other code is logged with its error info and
            // reported through onLocationFailed, as is a null location.
            if (amapLocation.getErrorCode() == 0) {
                mLocationCallback.onLocationReceived(amapLocation);
                Logger.d("location success：" + amapLocation.toString());
            } else {
                Logger.d("location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                mLocationCallback.onLocationFailed();
            }
        } else {
            mLocationCallback.onLocationFailed();
        }

        // Every branch ends here, so each start delivers exactly one result to the callback.
        stopLocating();
    }

    public void startLocating(LocationCallback callback) {
        this.mLocationCallback = callback;
        // The options are applied when locating starts, so any changes made to mLocationOption
        // before this call take effect.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public interface LocationCallback {
        void onLocationFailed();

        void onLocationReceived(AMapLocation location);
    }
}
