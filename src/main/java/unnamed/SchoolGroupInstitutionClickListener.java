/*
 * Opens the institution picker on the school group edit screen when tapped; if the activity's
 * action is Action.DETAIL, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.global.Action;
import com.quasanix.work.school.group.SchoolGroupEditActivity;

public final class SchoolGroupInstitutionClickListener implements View.OnClickListener {
    public final SchoolGroupEditActivity activity;

    public SchoolGroupInstitutionClickListener(SchoolGroupEditActivity schoolGroupEditActivity) {
        this.activity = schoolGroupEditActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every action other than DETAIL allows the picker, so a new action value would enable it
        // as well.
        if (SchoolGroupEditActivity.getAction(this.activity) != Action.DETAIL) {
            SchoolGroupEditActivity.callShowPicker(this.activity);
        }
    }
}
