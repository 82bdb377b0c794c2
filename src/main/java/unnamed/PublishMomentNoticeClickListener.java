/*
 * Click handler that hands each tap to PublishMomentActivity's static triggerNotice, passing the
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishMomentNoticeClickListener implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishMomentNoticeClickListener(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The static helper takes the activity as its argument.
        PublishMomentActivity.triggerNotice(this.activity);
    }
}
