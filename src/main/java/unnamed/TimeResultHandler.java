/*
 * Receives the time string chosen in a TimeSelector and writes it unchanged into
 * ApplyActActivity's tvTime view, replacing any earlier choice.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity;

/**
 * @description: 选择时间
 **/
public class TimeResultHandler implements TimeSelector.ResultHandler {
    public final ApplyActActivity activity;

    public TimeResultHandler(ApplyActActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handle(String time) {
        activity.tvTime.setText(time);
    }
}
