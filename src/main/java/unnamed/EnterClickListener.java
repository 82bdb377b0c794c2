/*
 * Opens the "/app/playground" route through ARouter when the playground entry on the home page is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

/**
 * The animated playground entry of the home page: opens the playground.
 */
public class EnterClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public EnterClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's host activity is the context the route starts from.
        ARouter.getInstance().build("/app/playground").navigation(HomeFragment.getHostActivity(fragment));
    }
}
