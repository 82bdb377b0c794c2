/*
 * onDismiss is the only step: it passes the stored activity and 1.0f to
 * SchoolApprovedDetailActivity.setWindowAlphaOf. The window is therefore back at full alpha after
 * every dismissal, however the popup was closed.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.school.SchoolApprovedDetailActivity;

/**
 * Restores full window opacity when the approval comments popup closes.
 */
public class ApproveDismissListener implements PopupWindow.OnDismissListener {
    public final SchoolApprovedDetailActivity activity;

    public ApproveDismissListener(SchoolApprovedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        SchoolApprovedDetailActivity.setWindowAlphaOf(activity, 1.0f);
    }
}
