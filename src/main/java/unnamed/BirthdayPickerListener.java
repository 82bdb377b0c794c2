/*
 * Time-picker callback that holds the playground filter activity.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

import java.util.Date;

/**
 * Sets the picked birth year and refreshes the body section.
 */
public final class BirthdayPickerListener implements TimePickerView.OnTimeSelectListener {
    public final PlaygroundFilterActivity activity;

    public BirthdayPickerListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        // Stores the whole picked Date in birthYear, not just its year.
        this.activity.birthYear = date;
        // The refresh runs after the assignment so that the text shows the newly picked value.
        this.activity.refreshHandText();
    }
}
