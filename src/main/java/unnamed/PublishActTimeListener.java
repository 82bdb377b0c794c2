/*
 * Receives the time string chosen in a TimeSelector and writes it as-is into the publish screen's
 * start-time text view.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActDetailActivity;

public class PublishActTimeListener implements TimeSelector.ResultHandler {
    public final PublishActDetailActivity activity;
    public PublishActTimeListener(PublishActDetailActivity publishActDetailActivity) {
        this.activity = publishActDetailActivity;
    }

    @Override // com.quasanix.common.widget.TimeSelector.ResultHandler
    public void handle(String time) {
        this.activity.tvStartTime.setText(time);
    }
}
