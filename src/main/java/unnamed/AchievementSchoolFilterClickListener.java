/*
 * Handles a tap on the filter control of AchievementSchoolListActivity. It dims the activity
 * window to 60% alpha, shows the activity's popup against the right edge of the window that holds
 * the tapped view, and attaches a DismissAlphaListener built around this listener.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.quasanix.work.school.achievement.AchievementSchoolListActivity;

public final class AchievementSchoolFilterClickListener implements View.OnClickListener {
    public final AchievementSchoolListActivity activity;

    public AchievementSchoolFilterClickListener(AchievementSchoolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The window is dimmed before the null check, so the dimming applies even when the
        // activity has no popup to show.
        AchievementSchoolListActivity.applyWindowAlpha(activity, 0.6F);
        PopupWindow popup = AchievementSchoolListActivity.getPopupWindow(activity);
        if (popup != null) {
            // Gravity.RIGHT with zero offsets places the popup flush against the right side of the
            // window.
            popup.showAtLocation(it, Gravity.RIGHT, 0, 0);
        }

        AchievementPopupWindow popup2 = AchievementSchoolListActivity.getPopupWindow(activity);
        if (popup2 != null) {
            popup2.setOnDismissListener(new DismissAlphaListener(this));
        }
    }
}
