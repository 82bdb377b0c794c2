package unnamed;

import android.view.View;

import com.quasanix.common.global.Action;
import com.quasanix.work.school.group.SchoolGroupEditActivity;

public final class SchoolGroupEditClickListener2 implements View.OnClickListener {
    public final SchoolGroupEditActivity activity;

    public SchoolGroupEditClickListener2(SchoolGroupEditActivity schoolGroupEditActivity) {
        this.activity = schoolGroupEditActivity;
    }

    @Override
    public final void onClick(View view) {
        // The picker opens only when the activity's action is not DETAIL. In DETAIL mode the click
        // does nothing.
        if (SchoolGroupEditActivity.getAction(this.activity) != Action.DETAIL) {
            SchoolGroupEditActivity.callShowPicker(this.activity);
        }
    }
}
