/*
 * On click, starts RecommendFilterActivity from the home fragment, waiting for a result and
 * passing the fragment's current watch index. It then dismisses the fragment's popup dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;
import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

public class HomeFilterClickListener implements android.view.View.OnClickListener {

    public final HomeFragment fragment;

    public HomeFilterClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(HomeFragment.getContextActivity(this.fragment), RecommendFilterActivity.class);
        // The receiving activity must read the index under the same WATCH_INDEX key.
        intent.putExtra("WATCH_INDEX", HomeFragment.getWatchIndex(this.fragment));
        // The result returns to the fragment's onActivityResult with request code 1001, which is
        // the code it must match.
        this.fragment.startActivityForResult(intent, 1001);
        HomeFragment.getPopupDialog(this.fragment).dismiss();
    }
}
