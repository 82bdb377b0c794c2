/*
 * Click handler for an entry in the bubble dialog of SocietyBattalionHomeActivity. It dismisses
 * the dialog and asks the presenter to load the online customer for the society's apply campus id.
 * It then clears one of two expanded flags and rotates the anchor view back to 0 degrees.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class SocietyBattalionClickListener implements View.OnClickListener {
    public final SocietyBattalionHomeActivity activity;
    public final  int position;
    public final View anchorView;


    public SocietyBattalionClickListener(SocietyBattalionHomeActivity societyBattalionHomeActivity, int position, View anchorView) {
        this.activity = societyBattalionHomeActivity;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View view) {
        SocietyBattalionHomeActivity.getBubbleDialog(activity).dismiss();
        // The activity's base presenter is cast, so it must be a SocietyBattalionPresenter.
        SocietyBattalionPresenter presenter = (SocietyBattalionPresenter)SocietyBattalionHomeActivity.getBasePresenter(activity);

        presenter.loadOnlineCustomer(SocietyBattalionHomeActivity.getSocietyBean(activity).getApplyCampusId());

        // Position 1 clears funExpanded and any other value clears funBottomExpanded, so each
        // click resets only one flag.
        if (position == 1) {
            this.activity.funExpanded = false;
        } else {
            this.activity.funBottomExpanded = false;
        }
        anchorView.animate().rotation(0);
    }
}
