/*
 * Looks up the region at the tapped position in the fragment's adapter and passes it to the
 * fragment's region-selected handler, which does all further work.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tapped region is taken at the picker's current level.
 */
public final class CityPickerItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CityPickerFragment host;

    public CityPickerItemClickListener(CityPickerFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CityPickerFragment.callRegionSelected(host, CityPickerFragment.getAdapter(host).getItem(position));
    }
}
