/*
 * Opens the year picker on the add-examination screen through the activity's static showYearPicker
 * helper.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;

public final class AddExaminationYearClickListener implements View.OnClickListener {
    public final AddExaminationActivity activity;

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; the picker always opens for the stored activity.
        AddExaminationActivity.showYearPicker(this.activity);
    }

    public AddExaminationYearClickListener(AddExaminationActivity activity) {
        this.activity = activity;
    }
}
