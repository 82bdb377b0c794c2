/*
 * Closes PublishMomentActivity's visibility dialog when the bound view is clicked. The dialog is
 * reached through the activity's static accessor.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishMomentDismissListener implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishMomentDismissListener(PublishMomentActivity publishMomentActivity) {
        this.activity = publishMomentActivity;
    }

    @Override
    public void onClick(View v) {
        PublishMomentActivity.getVisibilityDialog(activity).dismiss();
    }
}
