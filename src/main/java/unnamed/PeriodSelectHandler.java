/*
 * Writes the string chosen in a TimeSelector, unchanged, into the tvPeriod text view of the
 * PublishActDetailActivity it was built with.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActDetailActivity;

public class PeriodSelectHandler implements TimeSelector.ResultHandler {

    public final PublishActDetailActivity activity;

    public PeriodSelectHandler(PublishActDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String time) {
        activity.tvPeriod.setText(time);
    }
}
