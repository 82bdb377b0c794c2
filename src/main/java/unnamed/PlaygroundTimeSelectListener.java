/*
 * Stores the date picked in the time picker as the activity's enter-school time, then refreshes
 * the schoolmate text.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

import java.util.Date;

public final class PlaygroundTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public PlaygroundTimeSelectListener(final PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    /**
     * The date is assigned before the refresh, so the refreshed text is built from the new value.
     */
    @Override public final void onTimeSelect(final Date date,final View view){activity.enterSchoolTime = date;activity.refreshSchoolmateText();}
    public final PlaygroundFilterActivity activity;
}
