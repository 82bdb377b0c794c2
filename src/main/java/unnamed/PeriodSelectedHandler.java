/*
 * Receives the chosen time from TimeSelector and writes that string, with no parsing or
 * formatting, into the activity's period label.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

public class PeriodSelectedHandler implements TimeSelector.ResultHandler {

    public final PublishActResubmitDetailActivity activity;

    public PeriodSelectedHandler(PublishActResubmitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String time) {
        activity.tvPeriod.setText(time);
    }
}
