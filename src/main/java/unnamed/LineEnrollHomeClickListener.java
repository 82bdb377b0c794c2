/*
 * Click on the main page that opens the line enroll home screen, started from the main activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.search.activity.LineEnrollHomeActivity;

public final class LineEnrollHomeClickListener implements View.OnClickListener {
    public final MainActivity host;

    public LineEnrollHomeClickListener(MainActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onClick(View it) {
        // The companion launcher builds the start itself; the main activity serves as its context.
        LineEnrollHomeActivity.Companion.launchEnroll(this.host);
    }
}
