/*
 * Updates the intelligent filling screen's header each time the pager selects a page. Pages 0 and
 * 1 give the search label two different texts. Page 2 hides the search label and the screen icon
 * and shows the texts view instead.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;

public final class FillingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntelligentFillingActivity activity;

    public FillingPageChangeListener(IntelligentFillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int index) {
        if (index == 0) {
            TextView searchView = (TextView) activity.findViewById(R.id.tv_search);
            searchView.setText("专业");
        } else if (index == 1) {
            TextView searchView = (TextView) activity.findViewById(R.id.tv_search);
            searchView.setText("院校");
        }
        // Visibility is set for every index, so a page above 2 gets the same visibility as pages 0
        // and 1. The label keeps whatever text it last had.
        TextView searchView = (TextView) activity.findViewById(R.id.tv_search);
        searchView.setVisibility(index == 2 ? View.GONE : View.VISIBLE);
        TextView textsView = (TextView) activity.findViewById(R.id.tv_texts);
        // The texts view is visible only on page 2, while the search label and the screen icon
        // share the opposite visibility.
        textsView.setVisibility(index != 2 ? View.GONE : View.VISIBLE);
        ImageView screenView = (ImageView) activity.findViewById(R.id.iv_screen);
        screenView.setVisibility(index != 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
