/*
 * Shows or hides the store's search field as the store pager changes tabs. Only page selection
 * does any work; scroll callbacks are empty.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolStorePageListener implements ViewPager.OnPageChangeListener {
    public final SchoolStoreActivity activity;

    public SchoolStorePageListener(SchoolStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TextView textView = (TextView) activity._$_findCachedViewById(R.id.tv_search);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_search");
        // The position indexes the activity's tab-title array. The search field is shown only when
        // that title equals the 商品 literal and is removed from layout (GONE) on every other tab.
        textView.setVisibility(Intrinsics.areEqual("商品", SchoolStoreActivity.getTabTitles(activity)[position]) ? View.VISIBLE : View.GONE);
    }

}
