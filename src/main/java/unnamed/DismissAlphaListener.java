/*
 * When a popup closes, sets the window alpha of the activity held by the given filter listener
 * back to 1.0, which is fully opaque.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.school.achievement.AchievementSchoolListActivity;

public final class DismissAlphaListener implements PopupWindow.OnDismissListener {
    public final AchievementSchoolFilterClickListener filterClickListener;

    @Override
    public final void onDismiss() {
        AchievementSchoolListActivity.applyWindowAlpha(filterClickListener.activity, 1.0F);
    }

    public DismissAlphaListener(AchievementSchoolFilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }
}
