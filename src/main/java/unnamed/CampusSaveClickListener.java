/*
 * Hands every click to the activity's static saveCampusFrom, which performs the campus save; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.school.campus.AddOrModifyCampusActivity;

public final class CampusSaveClickListener implements View.OnClickListener {
    public final AddOrModifyCampusActivity activity;

    @Override
    public final void onClick(View it) {
        AddOrModifyCampusActivity.saveCampusFrom(this.activity);
    }

    public CampusSaveClickListener(AddOrModifyCampusActivity activity) {
        this.activity = activity;
    }
}
