/*
 * Click handler for one entry of the fun bubble dialog: it closes that dialog, marks the matching
 * fun menu as collapsed, turns its arrow back to 0 degrees, and only then opens the unfollow
 * dialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

//弹出bubbleDialog,关闭时更改imageView向下的箭头
public class SocietyFunBubbleUnfollowListener implements View.OnClickListener {

    public final SocietyMainPageActivity activity;
    public final int index;
    public final View arrow;

    public SocietyFunBubbleUnfollowListener(SocietyMainPageActivity activity, int index, View arrow) {
        this.activity = activity;
        this.index = index;
        this.arrow = arrow;
    }

    @Override
    public void onClick(View v) {
        SocietyMainPageActivity.getFunBubbleDialog(activity).dismiss();
        // Index 1 clears funExpanded; every other index clears funBottomExpanded.
        if (index == 1) {
            activity.funExpanded = false;
        } else {
            activity.funBottomExpanded = false;
        }
        arrow.animate().rotation(0);
        activity.showUnFollowDialog();
    }
}
