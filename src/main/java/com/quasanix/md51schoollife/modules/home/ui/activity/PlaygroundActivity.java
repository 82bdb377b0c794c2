/*
 * Hosts one playground fragment in a frame, reached by the route "/app/playground". The status bar
 * is made translucent and set through setStatusBarDarkMode before the fragment is added or found
 * again.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.md51schoollife.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PlaygroundFragment;

@Route(
        path = "/app/playground"
)
public final class PlaygroundActivity extends BaseCompatActivity {

    public PlaygroundFragment playgroundFragment;


    public int getLayoutId() {
        return R.layout.activity_playground;
    }


    @NotNull
    public String getTitleText() {
        return "操场";
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.translucent(this.activity);
        StatusBarHelper.setStatusBarDarkMode(this.activity);
        if (savedInstanceState == null) {
            this.playgroundFragment = new PlaygroundFragment();
            // Uses add with a new fragment only on the first creation.
            this.getSupportFragmentManager().beginTransaction().add(R.id.playground_frame, this.playgroundFragment).commit();
        } else {
            // On recreation the fragment manager restores the earlier fragment into the frame, so
            // it is found by container id; adding again would stack a second copy.
            this.playgroundFragment = (PlaygroundFragment) this.getSupportFragmentManager().findFragmentById(R.id.playground_frame);
        }
    }
}
