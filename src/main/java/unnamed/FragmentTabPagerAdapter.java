/*
 * Backs a tabbed view pager with a list of fragments and a parallel array of tab titles, so the
 * state-saving pager adapter can create and restore pages by index. The constructor rejects null
 * data, null titles or a null fragment manager before the pager adapter is built.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentTabPagerAdapter extends FragmentStatePagerAdapter {
    @NotNull
    public List<? extends Fragment> data;
    @NotNull
    public String[] titles;

    @Override
    public int getCount() {
        // The page count comes from data alone, and titles is never checked against it.
        return this.data.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return (Fragment) this.data.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // Titles share indices with data, so the array must be at least as long as the list;
        // otherwise this throws ArrayIndexOutOfBoundsException.
        return this.titles[position];
    }

    public FragmentTabPagerAdapter(@NotNull List<? extends Fragment> data, @NotNull String[] titles, @Nullable FragmentManager fm) {
        super(checkArguments(data, titles, fm));
        this.data = data;
        this.titles = titles;
    }

    // Runs the argument checks before the manager is handed to the superclass constructor
    private static FragmentManager checkArguments(List<? extends Fragment> data, String[] titles, FragmentManager fm) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(titles, "titles");
        // A null manager throws NullPointerException here, so the superclass never receives null.
        if (fm == null) {
            Intrinsics.throwNpe();
        }
        return fm;
    }

}
