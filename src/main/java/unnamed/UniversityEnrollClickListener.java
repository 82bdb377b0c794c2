/*
 * On every click, builds a new AlertDataDialog for the activity's host activity and shows it; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.search.activity.UniversityEnrollActivity;

public final class UniversityEnrollClickListener implements View.OnClickListener {
    public final UniversityEnrollActivity activity;

    @Override
    public final void onClick(View it) {
        (new AlertDataDialog.Builder(UniversityEnrollActivity.getHostActivity(this.activity))).build().show();
    }

    public UniversityEnrollClickListener(UniversityEnrollActivity activity) {
        this.activity = activity;
    }
}
