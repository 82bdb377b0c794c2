/*
 * Pages a ViewPager through a fixed list of fragments, with each page title taken from a parallel
 * list at the same index. The page count comes from the fragment list only. The titles list
 * therefore needs at least as many entries as the fragment list, or getPageTitle throws. Both
 * lists are kept by reference, so later changes to them show through this adapter.
 */
package com.quasanix.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {
    @NotNull
    public final List<Fragment> fragments;
    @NotNull
    public final List<String> titles;

    public CommonFragmentPagerAdapter(@NotNull List<? extends Fragment> fragments,
            @NotNull List<String> titles,
            @NotNull FragmentManager fragmentManager) {
        super(fragmentManager);
        // The raw cast lets a List<? extends Fragment> be stored as List<Fragment> without copying
        // it.
        this.fragments = (List)fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull
    public final List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles has fewer entries than fragments.
        return titles.get(position);
    }

    @NotNull
    public final List<String> getTitles() {
        return titles;
    }
}
