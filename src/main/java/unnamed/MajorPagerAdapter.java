/*
 * Gives a pager prebuilt fragments. getCount, getItem and getPageTitle all use the same position
 * index into two lists, which the constructor keeps as given.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 专业详情的分页：第 i 页显示 fragments[i]，标题为 titles[i]。
 */
public final class MajorPagerAdapter extends FragmentPagerAdapter {
    public final List<String> titles;
    public final List<? extends Fragment> fragments;

    /**
     * The lists are stored as references, so changes made to them later show up in what the pager
     * reads.
     */
    public MajorPagerAdapter(List<String> titles, List<? extends Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count comes from fragments only. titles must have at least as many entries, or
        // getPageTitle throws for the last pages.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
