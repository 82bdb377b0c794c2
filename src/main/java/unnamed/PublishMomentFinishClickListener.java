/*
 * Click handler that closes PublishMomentActivity by calling finish() on it directly; no check or
 * prompt runs first.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishMomentFinishClickListener implements View.OnClickListener {
    public final PublishMomentActivity activity;
    public PublishMomentFinishClickListener(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
