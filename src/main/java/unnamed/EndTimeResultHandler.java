/*
 * Receives the time string picked in a TimeSelector and shows it, unchanged, in the
 * publish-activity screen's end-time text view.
 */
package unnamed;

import com.quasanix.common.widget.TimeSelector;
import com.quasanix.work.manager.activity.PublishActDetailActivity;

public class EndTimeResultHandler implements TimeSelector.ResultHandler
{
    public final PublishActDetailActivity activity;


    public EndTimeResultHandler(PublishActDetailActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void handle(String time)
    {
        activity.tvEndTime.setText(time);
    }

}
