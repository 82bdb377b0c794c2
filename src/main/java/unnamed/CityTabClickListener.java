/*
 * Resets the picker to its top level on a tab tap. The chosen city, county and village are
 * cleared, the views refresh, and regions reload with the picker type "PROVINCE_CITY".
 */
package unnamed;

import android.view.View;

public final class CityTabClickListener implements View.OnClickListener {
    public final CityPickerFragment host;

    public CityTabClickListener(CityPickerFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CityPickerFragment.setCityBean(this.host, null);
        CityPickerFragment.setCountyBean(this.host, null);
        CityPickerFragment.setVillageBean(this.host, null);
        CityPickerFragment.callUpdateViews(this.host);
        CityPickerFragment.setPickerType(this.host, "PROVINCE_CITY");
        CityPickerFragment.callLoadRegions(this.host);
    }
}
