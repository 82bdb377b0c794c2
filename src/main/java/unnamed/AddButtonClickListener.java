/*
 * Click handler for the home screen's add button; a click calls the fragment's showPopup with its
 * ivAdd view.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;

public class AddButtonClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AddButtonClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPopup(fragment.ivAdd);
    }
}
