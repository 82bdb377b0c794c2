/*
 * TimeSelector callback that writes the chosen end-time string into the activity's tvEndTime
 * unchanged, with no parsing and no check against the start time.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

public class ActResubmitEndTimeResultHandler implements TimeSelector.ResultHandler {
    public final PublishActResubmitDetailActivity activity;

    public ActResubmitEndTimeResultHandler(PublishActResubmitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String time) {
        activity.tvEndTime.setText(time);
    }
}
