/*
 * Exit-dialog choice that keeps the unfinished moment as a draft, then closes the dialog and the
 * screen.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishMomentSaveDraftClickListener implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishMomentSaveDraftClickListener(PublishMomentActivity publishMomentActivity) {
        this.activity = publishMomentActivity;
    }

    @Override
    public void onClick(View view) {
        // The draft is saved before the dialog closes and the activity finishes.
        PublishMomentActivity.triggerSaveDraft(activity);
        // The dialog is closed before finish, so it is not left attached to a finishing activity.
        PublishMomentActivity.getExitDialog(activity).dismiss();
        activity.finish();
    }
}
