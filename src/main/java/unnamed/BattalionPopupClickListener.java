/*
 * Handles a choice in the battalion home screen's bubble popup: it closes the popup, clears the
 * expanded flag for the menu that opened it, turns the anchor view's rotation back to zero, then
 * shows the unfollow dialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class BattalionPopupClickListener implements View.OnClickListener {
  public final SocietyBattalionHomeActivity activity;
  public final int position;
  public final View anchorView;
  public BattalionPopupClickListener (SocietyBattalionHomeActivity activity,int position,View anchorView){
    this.activity=activity;
    this.position=position;
    this.anchorView=anchorView;
  }

  @Override
  public void onClick(View view) {
    SocietyBattalionHomeActivity.getBubbleDialog(activity).dismiss();
    // Position 1 clears funExpanded; any other value, not just 2, clears funBottomExpanded.
    if (position == 1) {
      activity.funExpanded = false;
    } else {
      activity.funBottomExpanded = false;
    }
    anchorView.animate().rotation(0.0f);
    activity.showUnFollowDialog();
  }
}
