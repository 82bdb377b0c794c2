/*
 * Click handler that first closes the activity-detail screen's bubble dialog, then asks that
 * screen's presenter to cancel participation for the activity id in its current detail. It reaches
 * the dialog, presenter and detail through the screen's static accessors.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

public class ActDetailClickListener implements View.OnClickListener {
    public final ActDetailPopupListener owner;

    @Override
    public void onClick(View v) {
        ActDetailActivity.getBubbleDialog(owner.activity).dismiss();
        ((ActDetailPresenter) ActDetailActivity.getPresenter(owner.activity)).cancelParticipation(ActDetailActivity.getActivityDetail(owner.activity).getActivityId());
    }

    public ActDetailClickListener(ActDetailPopupListener owner) {
        this.owner = owner;
    }
}
