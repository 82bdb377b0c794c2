/*
 * Click handler on the home screen that opens UserComitySearchActivity and then closes the popup
 * dialog the click came from.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.UserComitySearchActivity;
import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

public class HomeSearchClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    @Override
    public void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.startActivity(new Intent(HomeFragment.getAttachedActivity(fragment), UserComitySearchActivity.class));
        // The popup is dismissed on the same click, right after the search screen is started.
        HomeFragment.getPopupDialog(this.fragment).dismiss();
    }

    public HomeSearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
