/*
 * Supplies the sticky header text for the school list, which is the sort letters of the school at
 * a given adapter position.
 */
package unnamed;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.widget.sticky.listener.StickyListener;
import com.quasanix.md51schoollife.modules.ChooseSchoolActivity;

import org.jetbrains.annotations.Nullable;

public final class ChooseSchoolStickyListener implements StickyListener {
    public final ChooseSchoolActivity activity;

    /**
     * Returns null when the adapter has no item at that position; otherwise it returns the item's
     * sort letters, so a school sorted under "B" gives "B".
     */
    @Override
    @Nullable
    public final String getStickyName(int position) {
        SchoolBean sBean = ChooseSchoolActivity.access$getSchoolAdapter$p(activity).getItem(position);
        return sBean != null ? sBean.getSortLetters() : null;
    }

    public ChooseSchoolStickyListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
