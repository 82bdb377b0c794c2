package unnamed;

import android.view.View;

public final class CityFilterClickListener implements View.OnClickListener {
    public final CityPickerFragment host;

    public CityFilterClickListener(CityPickerFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CityPickerFragment.setCity(this.host, (String)null);
        CityPickerFragment.setCounty(this.host, (String)null);
        CityPickerFragment.setVillage(this.host, (String)null);
        CityPickerFragment.refreshViews(this.host);
        CityPickerFragment.setPickerType(this.host, "PROVINCE_CITY");
        CityPickerFragment.loadRegions(this.host);
    }
}
