/*
 * Click handler on the main screen that opens UniversitySearchHomeActivity through an explicit
 * Intent. The MainActivity it was built with serves as both the Intent's context and the activity
 * that starts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.university.activity.UniversitySearchHomeActivity;

/**
 * 主界面
 */
public final class MainToUniversitySearchListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToUniversitySearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is not needed; only the stored activity is used.
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, UniversitySearchHomeActivity.class));
    }
}
