/*
 * Confirmation handler for logging out. It dismisses the dialog, clears notifications and all
 * cached data, refreshes the cache-size label, posts a LogoutEvent on the default EventBus and
 * opens LoginActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.quasanix.common.event.LogoutEvent;
import com.quasanix.common.utils.DataCleanManager;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;

import org.greenrobot.eventbus.EventBus;

public class LogoutDialogListener implements DialogInterface.OnClickListener {

  public final SystemSettingActivity activity;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    SystemSettingActivity.clearNotificationsFor(activity);

    // The cache is cleared before its size is read, so the label below shows the size left after
    // clearing.
    DataCleanManager.clearAllCache(SystemSettingActivity.getActivity(activity));
    try {
      TextView tvSize = activity.tvSize;
      String totalCacheSize = DataCleanManager.getTotalCacheSize(SystemSettingActivity.getContext(activity));
      tvSize.setText(totalCacheSize);
    } catch (Exception e) {
      e.printStackTrace();
    }
    EventBus.getDefault().post(new LogoutEvent());
    Intent intent = new Intent(this.activity, LoginActivity.class);
    this.activity.startActivity(intent);
  }

  public LogoutDialogListener(SystemSettingActivity activity) {
    this.activity = activity;
  }
}
