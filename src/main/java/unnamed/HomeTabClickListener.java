/*
 * Turns a tap on a tab view into page navigation for HomeSlidingTabLayout. The tapped view's
 * position among the tab container's children is the page index. Tapping a different page moves
 * the ViewPager and reports onTabSelect, while tapping the current page only reports
 * onTabReselect.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.widget.HomeSlidingTabLayout;

public class HomeTabClickListener implements View.OnClickListener {
    public final HomeSlidingTabLayout layout;

    public HomeTabClickListener(HomeSlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        int index = HomeSlidingTabLayout.getTabsContainer(layout).indexOfChild(v);
        // A view that is not a child of the tab container gives -1 and is ignored.
        if (index != -1) {

            if (HomeSlidingTabLayout.getViewPager(layout).getCurrentItem() != index) {
                // With snap on, the pager jumps without smooth scrolling, e.g. tab 3 from page 0
                // goes straight there.
                if (HomeSlidingTabLayout.isSnapOnTabClick(layout)) {
                    HomeSlidingTabLayout.getViewPager(layout).setCurrentItem(index, false);
                } else {
                    HomeSlidingTabLayout.getViewPager(layout).setCurrentItem(index);
                }
                if (HomeSlidingTabLayout.getListener(layout) != null) {
                    HomeSlidingTabLayout.getListener(layout).onTabSelect(index);
                }
            } else if (HomeSlidingTabLayout.getListener(layout) != null) {
                HomeSlidingTabLayout.getListener(layout).onTabReselect(index);
            }
        }
    }
}
