/*
 * Supplies the pages of a shopping screen's tab pager. updateTabs rebuilds three lists, and titles
 * and fragments line up by position: first a fixed tab, then an optional planting-grass tab, then
 * one tab per category. Every page fragment gets the school leader and campus id in its arguments.
 * So setSchoolLeader must be called before the tabs are set if the new pages are to carry the
 * leader.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quasanix.md51schoollife.bean.CommodityCategoryBean;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingTabFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingPagerAdapter extends FragmentStatePagerAdapter {
    public ShoppingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * categories holds only the server categories. Its indices are therefore shifted from titles
     * and fragments by one, or by two when the grass tab is present.
     */
    public List<CommodityCategoryBean> categories = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public SchoolLeaderBean schoolLeader;

    public void setSchoolLeader(SchoolLeaderBean schoolLeader) {
        this.schoolLeader = schoolLeader;
    }

    public void setCategories(List<CommodityCategoryBean> tabs, String campusId, String storeId) {
        this.updateTabs(tabs, campusId, storeId, false);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive, so nothing is destroyed here.
    }

    public void setCategoriesWithGrass(List<CommodityCategoryBean> tabs, String campusId, String storeId) {
        this.updateTabs(tabs, campusId, storeId, true);
    }

    public void updateTabs(List<CommodityCategoryBean> tabs, String campusId, String storeId, boolean hasGrass) {
        // All three lists are cleared together. updateTabs does not call notifyDataSetChanged
        // itself.
        categories.clear();
        fragments.clear();
        titles.clear();

        this.categories.addAll(tabs);

        //固定生成的好物
        titles.add("好物");
        // The first tab has no category id and passes profitFlag "1"; the category tabs below pass
        // a null profitFlag.
        this.fragments.add(createTabFragment(null, campusId, storeId, "1"));


        if (hasGrass) {
            titles.add("种草");
            Fragment fragment = new PlantingGrassFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("schoolLeader", schoolLeader);
            bundle.putString("campusId", campusId);
            bundle.putBoolean("all", false);
            fragment.setArguments(bundle);
            this.fragments.add(fragment);
        }
        // For example, two categories with hasGrass true give four pages: the first tab, the grass
        // tab, then the two categories in list order.
        for (CommodityCategoryBean tab : categories) {
            titles.add(tab.getCategoryName());
            this.fragments.add(createTabFragment(tab.getId(), campusId, storeId, null));
        }
    }

    public ShoppingTabFragment createTabFragment(String categoryId, String campusId, String storeId, String profitFlag) {
        ShoppingTabFragment fragment = new ShoppingTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("campusId", campusId);
        bundle.putString("profitFlag", profitFlag);
        bundle.putString("storeId", storeId);
        bundle.putParcelable("schoolLeader", schoolLeader);
        fragment.setArguments(bundle);
        return fragment;
    }
}
