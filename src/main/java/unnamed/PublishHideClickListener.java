/*
 * Handles the hide choice in the publish screen's visibility dialog. It closes the dialog, sets
 * the display type to "HIDE" and shows the clicked option's text on the lock view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishHideClickListener implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishHideClickListener(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishMomentActivity.getVisibilityDialog(activity).dismiss();
        PublishMomentActivity.setDisplayType(activity, "HIDE");
        // The clicked view must be a TextView, since its label becomes the lock view text.
        activity.mLockView.setContentText(((TextView) v).getText().toString());
    }
}
