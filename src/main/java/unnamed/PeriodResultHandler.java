/*
 * Receives the string chosen in a TimeSelector and writes it unchanged into the activity's
 * tvPeriod text view, replacing whatever period was shown before.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

public class PeriodResultHandler implements TimeSelector.ResultHandler {
    public final PublishActResubmitDetailActivity activity;

    public PeriodResultHandler(PublishActResubmitDetailActivity publishActResubmitDetailActivity) {
        this.activity = publishActResubmitDetailActivity;
    }

    @Override
    public void handle(String str) {
        this.activity.tvPeriod.setText(str);
    }
}
