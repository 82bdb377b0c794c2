/*
 * Keeps the search screen's current fragment in step with the pager. On each page selection, the
 * fragment at that position becomes current and, if a search key is already entered, receives it
 * as its keyword. Scroll callbacks are ignored.
 */
package unnamed;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.home.ui.UserComitySearchActivity;

import java.util.List;

public final class UserCommunityPageListener implements ViewPager.OnPageChangeListener {
    public final UserComitySearchActivity activity;
    public final List fragments;

    public UserCommunityPageListener(UserComitySearchActivity activity, List list) {
        this.activity = activity;
        this.fragments = list;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // fragments must hold a SearchFragment at every pager position, or the list lookup or the
        // cast fails.
        this.activity.setMCurFragment((SearchFragment) this.fragments.get(position));
        if (!TextUtils.isEmpty(this.activity.getSearchKey())) {
            this.activity.getMCurFragment().setKeyword(this.activity.getSearchKey());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
