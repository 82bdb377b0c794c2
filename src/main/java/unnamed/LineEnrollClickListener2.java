package unnamed;

import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.search.activity.LineEnrollHomeActivity;

public final class LineEnrollClickListener2 implements View.OnClickListener {
    public final MainActivity host;

    public LineEnrollClickListener2(MainActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onClick(View it) {
        // Any click opens line enrollment home from the main activity; the view is not inspected.
        LineEnrollHomeActivity.Companion.launchEnroll(this.host);
    }
}
