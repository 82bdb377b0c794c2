package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActDetailActivity;

public class PeriodEndSelectCallback implements TimeSelector.ResultHandler {

    public final PublishActDetailActivity activity;

    public PeriodEndSelectCallback(PublishActDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The picked time string goes into tvPeriodEnd exactly as the selector formats it.
     */
    @Override
    public void handle(String time) {
        activity.tvPeriodEnd.setText(time);
    }
}
