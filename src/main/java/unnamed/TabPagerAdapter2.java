/*
 * Feeds a pager from two lists paired by index: fragments as pages and titles as tab labels. The
 * page count comes from the fragment list alone.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 带标题的Fragment分页适配器
 */
public final class TabPagerAdapter2 extends FragmentStatePagerAdapter {
    @NotNull
    public final List<String> titles;
    @NotNull
    public final List<Fragment> fragments;

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws
        // IndexOutOfBoundsException for the extra pages.
        return titles.get(position);
    }

    public TabPagerAdapter2(@NotNull List<String> titles, @NotNull List<? extends Fragment> fragments, @Nullable FragmentManager fm) {
        // A null manager fails right here with NullPointerException instead of later inside the
        // pager.
        super(Objects.requireNonNull(fm));
        this.titles = titles;
        // The unchecked cast only changes the declared element type. The caller's list itself is
        // stored, so later changes to it show through.
        this.fragments = (List<Fragment>) fragments;
    }
}
