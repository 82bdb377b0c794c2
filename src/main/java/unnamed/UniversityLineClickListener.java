/*
 * Builds and shows a new AlertDataDialog on each click, with the activity from
 * UniversityLineActivity.getHostActivity as its context.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.search.activity.UniversityLineActivity;

public final class UniversityLineClickListener implements View.OnClickListener {
    public final UniversityLineActivity activity;

    public UniversityLineClickListener(UniversityLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        (new AlertDataDialog.Builder(UniversityLineActivity.getHostActivity(activity))).build().show();
    }
}
