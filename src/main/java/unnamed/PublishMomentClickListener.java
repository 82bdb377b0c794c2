/*
 * Click handler whose only action is PublishMomentActivity.triggerClose on the held activity; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishMomentClickListener implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishMomentClickListener(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishMomentActivity.triggerClose(activity);
    }
}
