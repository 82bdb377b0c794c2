/*
 * Time picker callback that writes the chosen start time text into the resubmit detail screen's
 * start time view.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

public class ActResubmitStartTimeResultHandler implements TimeSelector.ResultHandler {
    public final PublishActResubmitDetailActivity activity;

    public ActResubmitStartTimeResultHandler(PublishActResubmitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String s) {
        // The string is shown exactly as the selector formats it, with no parsing or checking
        // here.
        activity.tvStartTime.setText(s);
    }
}
