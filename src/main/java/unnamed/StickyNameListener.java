/*
 * Gives the sticky header name for a position as the sort letters of that item in the host's
 * sharePopup.
 */
package unnamed;

import com.quasanix.common.widget.sticky.listener.StickyListener;

public class StickyNameListener implements StickyListener {

    public final AchievementPopupWindow host;

    public StickyNameListener(AchievementPopupWindow host) {
        this.host = host;
    }

    @Override
    public String getStickyName(int position) {
        return host.sharePopup.getItem(position).getSortLetters();
    }
}
