/*
 * Handles a tap in the function bubble of the society main page. It closes the bubble dialog,
 * calls the presenter's loadOnlineCustomer with the society home's organization id, marks the
 * matching menu as collapsed, and rotates the indicator view back to 0 degrees.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class SocietyMainClickListener implements View.OnClickListener {
    public final int position;
    public final View rotatingView;
    public final SocietyMainPageActivity activity;

    public SocietyMainClickListener(SocietyMainPageActivity activity, int position, View rotatingView) {
        this.activity = activity;
        this.position = position;
        this.rotatingView = rotatingView;
    }

    @Override
    public void onClick(View v) {
        SocietyMainPageActivity.getFunBubbleDialog(activity).dismiss();
        SocietyMainPageActivity.getPresenter(activity).loadOnlineCustomer(SocietyMainPageActivity.getSocietyHome(activity).getOrgId());
        // Position 1 clears funExpanded, and any other position clears funBottomExpanded.
        if (position == 1) {
            activity.funExpanded = false;
        } else {
            activity.funBottomExpanded = false;
        }

        rotatingView.animate().rotation(0.0f);
    }
}
