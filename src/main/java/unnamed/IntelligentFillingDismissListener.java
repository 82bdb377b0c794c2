/*
 * Restores the activity's window alpha when a popup is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;

public final class IntelligentFillingDismissListener implements PopupWindow.OnDismissListener {
    public final IntelligentFillingActivity activity;

    @Override
    public final void onDismiss() {
        // An alpha of 1.0f makes the window fully opaque again, undoing any dimming applied while
        // the popup was showing.
        IntelligentFillingActivity.setWindowAlpha(this.activity, 1.0f);
    }

    public IntelligentFillingDismissListener(IntelligentFillingActivity intelligentFillingActivity) {
        this.activity = intelligentFillingActivity;
    }
}
