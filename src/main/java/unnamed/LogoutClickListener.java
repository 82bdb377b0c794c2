/*
 * Button handler on the login screen that dismisses the privacy dialog and then calls
 * ActivityManager.finishAll.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.manager.ActivityManager;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;

/**
 * 关闭弹窗并退出应用
 *
 */
public class LogoutClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public LogoutClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    LoginActivity.getPrivacyDialog(activity).dismiss();
    ActivityManager.finishAll();
  }
}
