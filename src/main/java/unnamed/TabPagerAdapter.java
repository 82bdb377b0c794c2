/*
 * Serves one page per fragment in the list, with each tab title taken from the titles array at the
 * same index. FragmentStatePagerAdapter keeps only saved state for pages that leave the screen,
 * not the fragments themselves.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
  @NotNull
    public String[] titles;
  @NotNull
    public List<? extends Fragment> fragments;

  @Override
  public int getCount() {
    // The count comes from fragments alone, so titles needs at least as many entries, or
    // getPageTitle throws ArrayIndexOutOfBoundsException.
    return this.fragments.size();
  }

  @NotNull
  @Override
  public Fragment getItem(int pos) {
    return (Fragment)this.fragments.get(pos);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  public TabPagerAdapter(@NotNull List<? extends Fragment> data, @NotNull String[] titles, @Nullable FragmentManager fm) {
    super(fm);
    Intrinsics.checkParameterIsNotNull(data, "data");
    Intrinsics.checkParameterIsNotNull(titles, "titles");
    // fm has already been handed to super(fm) before this check; a null manager throws a
    // NullPointerException here.
    if (fm == null) {
      Intrinsics.throwNpe();
    }
    this.fragments = data;
    this.titles = titles;
  }
}
