/*
 * When the popup is dismissed, sets the Flutter page activity's window alpha back to 1.0, which is
 * full opacity.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.md51schoollife.modules.FlutterPageActivity;

public final class FlutterDismissListener implements PopupWindow.OnDismissListener {
    public FlutterDismissListener(FlutterPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        FlutterPageActivity.setWindowAlphaOf(activity, 1.0F);
    }

    public final  FlutterPageActivity activity;
}
