/*
 * When its view is clicked, opens the LineEnrollHomeActivity home screen through the companion's
 * launchLine, with the held MainActivity passed as the launching activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.search.activity.LineEnrollHomeActivity;

public final class LineEnrollClickListener implements View.OnClickListener {
    public final MainActivity host;

    public LineEnrollClickListener(MainActivity mainActivity) {
        this.host = mainActivity;
    }

    @Override
    public final void onClick(View it) {
        LineEnrollHomeActivity.Companion.launchLine(this.host);
    }
}
