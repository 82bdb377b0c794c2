/*
 * Screen reached through the ARouter path "/app/mineMainPage". It makes the status bar translucent
 * and hosts a MinePageFragment in the mine_frame container of activity_mine.
 */
package com.quasanix.md51schoollife.modules.ownerPage;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.md51schoollife.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MinePageFragment;

@Route(path = "/app/mineMainPage")
public final class MineAcvitity extends BaseCompatActivity {
  @Override
  public void initView(@Nullable Bundle savedInstanceState) {

    StatusBarHelper.translucent(activity);
    // Adds the fragment only on a fresh start. After recreation the FragmentManager restores it
    // itself, and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.mine_frame, new MinePageFragment())
          .commit();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_mine;
  }

  @Override
  @NotNull
  public String getTitleText() {
    // An empty string, so no title text is shown.
    return "";
  }
}
