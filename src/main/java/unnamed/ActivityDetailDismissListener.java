/*
 * Click handler for the activity-detail screen. It first dismisses the screen's bubble dialog,
 * then asks the screen's presenter to cancel the activity whose id comes from the detail the
 * screen currently holds.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

public class ActivityDetailDismissListener implements View.OnClickListener {
  public final ActDetailPopupListener holder;

  public ActivityDetailDismissListener(ActDetailPopupListener holder) {
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    ActDetailActivity.getBubbleDialog(holder.activity).dismiss();
    ActDetailActivity.getPresenter(holder.activity).cancelActivity(ActDetailActivity.getActivityDetail(holder.activity).getActivityId());
  }
}
