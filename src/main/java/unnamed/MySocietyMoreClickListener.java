/*
 * Handles the "more" button in the society screen by opening the followed-items page through
 * ARouter and closing the activity's popup.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;

public class MySocietyMoreClickListener implements View.OnClickListener {

  public final MySocietyActivity activity;

  public MySocietyMoreClickListener(MySocietyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ARouter.getInstance().build("/app/MyAttentionActivity").navigation();
    // Navigation is requested first and the popup dismissed afterwards, so the popup does not stay
    // open over the new page.
    MySocietyActivity.popupDialogOf(activity).dismiss();
  }
}
