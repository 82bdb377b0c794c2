package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of the home tab: the follow feed and the recommend feed. The array holds the fragments
 * the pager shows, restored ones included, so HomeFragment can pass hidden changes on to them.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    public final String[] titles = {"关注", "推荐"};
    public final Fragment[] fragments = {new RecommendFragment2(), new RecommendHomeFragment()};

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
