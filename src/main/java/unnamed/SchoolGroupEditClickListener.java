package unnamed;

import android.view.View;

import com.quasanix.work.school.group.SchoolGroupEditActivity;

/**
 * Click handler that hands every click to the activity's submit logic through callSubmit;
 * the clicked view is ignored.
 */
public final class SchoolGroupEditClickListener implements View.OnClickListener {
    public final SchoolGroupEditActivity activity;

    public SchoolGroupEditClickListener(SchoolGroupEditActivity schoolGroupEditActivity) {
        this.activity = schoolGroupEditActivity;
    }

    @Override
    public final void onClick(View view) {
        SchoolGroupEditActivity.callSubmit(this.activity);
    }
}
