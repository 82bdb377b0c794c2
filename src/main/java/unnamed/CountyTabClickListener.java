package unnamed;

import android.view.View;

/**
 * Tab of the picked county: picks the county of the city again.
 */
public final class CountyTabClickListener implements View.OnClickListener {

    public final CityPickerFragment host;

    public CountyTabClickListener(CityPickerFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        CityPickerFragment.setCountyBean(this.host, null);
        CityPickerFragment.setVillageBean(this.host, null);
        CityPickerFragment.setPickerType(this.host, CityPickerFragment.TYPE_CITY_COUNTY);
        CityPickerFragment.callLoadRegions(this.host);
    }
}
