/*
 * Applies a filter chosen in the filter popup to the fragment on the visible ViewPager page of the
 * intelligent filling screen, then dismisses the popup. Page 0 goes to the major fragment, page 1
 * to the colleges fragment and page 2 to the self-report fragment. For any other index no fragment
 * receives the filter, but the popup still closes.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class IntelligentFillingListener implements FilterPopupWindow.FilterSelectListener {
    public IntelligentFillingListener(IntelligentFillingActivity activity) {
        this.activity = activity;
    }

    public final IntelligentFillingActivity activity;

    @Override
    public final void onSelected(HashMap<String, Object> filter, int position) {
        // The pager is fetched again by id before each index test, and the checks run in order, so
        // at most one fragment receives the filter.
        ViewPager pager = (ViewPager) this.activity.findViewById(R.id.viewpager);
        Intrinsics.checkExpressionValueIsNotNull(pager, "viewpager");
        if (pager.getCurrentItem() == 0) {
            IntelligentFillingActivity.getMajorFragment(this.activity).applyFilter(filter);
        } else {
            pager = (ViewPager) this.activity.findViewById(R.id.viewpager);
            Intrinsics.checkExpressionValueIsNotNull(pager, "viewpager");
            if (pager.getCurrentItem() == 1) {
                IntelligentFillingActivity.getCollegesFragment(this.activity).applyFilter(filter);
            } else {
                pager = (ViewPager) this.activity.findViewById(R.id.viewpager);
                Intrinsics.checkExpressionValueIsNotNull(pager, "viewpager");
                if (pager.getCurrentItem() == 2) {
                    // The self-report page takes the filter through setFilter rather than
                    // applyFilter.
                    IntelligentFillingActivity.getSelfReportFragment(this.activity).setFilter(filter);
                }
            }
        }

        // The dismiss step runs after the page branch whatever the page, and a null popup is
        // skipped.
        PopupWindow popupWindow = IntelligentFillingActivity.getPopupWindow(this.activity);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }
}
