/*
 * Closes the visibility dialog, stores the public display type and relabels the lock row.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

/**
 * "公开" in the visibility dialog: the moment is shown to everyone.
 */
public class PublishDisplayClickListener implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishDisplayClickListener(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishMomentActivity.getVisibilityDialog(activity).dismiss();
        // The stored type and the shown label are set separately, so both must change together.
        PublishMomentActivity.setDisplayType(activity, "DISPLAY");
        activity.mLockView.setContentText("公开");
    }
}
