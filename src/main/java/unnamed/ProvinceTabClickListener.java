/*
 * Resets the city picker to its first level when the province tab is tapped.
 */
package unnamed;

import android.view.View;

/**
 * Tab of the picked province: picks the province again.
 */
public final class ProvinceTabClickListener implements View.OnClickListener {

    public final CityPickerFragment host;

    public ProvinceTabClickListener(CityPickerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // All four picked levels are cleared before the type switch, so a stale city, county or
        // village can't stay paired with a newly chosen province.
        CityPickerFragment.setProvinceBean(this.host, null);
        CityPickerFragment.setCityBean(this.host, null);
        CityPickerFragment.setCountyBean(this.host, null);
        CityPickerFragment.setVillageBean(this.host, null);
        // The type must be set before callLoadRegions, which then loads the list for the province
        // level.
        CityPickerFragment.setPickerType(this.host, CityPickerFragment.TYPE_PROVINCE);
        CityPickerFragment.callLoadRegions(this.host);
    }
}
