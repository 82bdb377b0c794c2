/*
 * Names the sticky group of each region row in the city picker by that row's sort letter.
 */
package unnamed;

import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.widget.sticky.listener.StickyListener;

import org.jetbrains.annotations.Nullable;

public final class CityStickyGroupListener implements StickyListener {
    public final CityPickerFragment host;

    @Override
    @Nullable
    public final String getStickyName(int position) {
        RegionBean item = CityPickerFragment.getAdapter(this.host).getItem(position);
        // The item is read from the fragment's adapter at call time; a null item gives a null
        // group name.
        return item != null ? item.getSortLetters() : null;
    }

    public CityStickyGroupListener(CityPickerFragment fragment) {
        this.host = fragment;
    }
}
