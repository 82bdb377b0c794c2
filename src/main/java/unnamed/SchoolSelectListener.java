/*
 * Handles a school chosen in the achievement popup. It closes the popup if the activity has one,
 * shows a progress dialog, stores the chosen school, resets paging to page 1 and reloads the
 * school list.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.work.school.achievement.AchievementSchoolListActivity;

public final class SchoolSelectListener implements AchievementPopupWindow.SchoolSelectCallback {
    public final AchievementSchoolListActivity activity;

    public SchoolSelectListener(AchievementSchoolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSchoolSelected(int index, SchoolBean schoolBean) {
        PopupWindow popupWindow = AchievementSchoolListActivity.getPopupWindow(activity);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        activity.showProgressDialog("");
        AchievementSchoolListActivity.setSelectedSchool(activity, schoolBean);
        // Resetting the page before the load starts makes the list begin again for the new school
        // instead of continuing from the old page.
        AchievementSchoolListActivity.setPage(activity, 1);
        AchievementSchoolListActivity.triggerLoadSchoolList(activity);
    }
}
