package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;

public class EndTimeResultHandler2 implements TimeSelector.ResultHandler {
    public final PublishActResubmitDetailActivity activity;

    public EndTimeResultHandler2(PublishActResubmitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String time) {
        activity.tvEndTime.setText(time);
    }
}
