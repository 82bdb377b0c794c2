package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundActivity;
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
        fragment.startActivity(new Intent(HomeFragment.getHostActivity(fragment), PlaygroundActivity.class));
    }
}
