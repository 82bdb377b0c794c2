/*
 * Handles any click by dismissing the HomeFragment's popup dialog, which it gets through a static
 * accessor on the fragment.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

public class HomeDismissClickListener implements View.OnClickListener{
    public final HomeFragment fragment;


    public HomeDismissClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment.getPopupDialog(this.fragment).dismiss();
    }
}
