/*
 * Handles the finish button. It reads the school stored on the activity and, if none is stored,
 * shows a toast and stays open. Otherwise it returns RESULT_OK with the name and id in
 * "schoolName" and "schoolId" and closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.ChooseSchoolActivity;

/**
 * "完成": returns the picked school's name and id (read by EditEducationActivity).
 */
public class ChooseSchoolFinishListener implements View.OnClickListener {
    public final ChooseSchoolActivity activity;

    public ChooseSchoolFinishListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SchoolBean school = ChooseSchoolActivity.access$getSchool(activity);
        // The stored school stays null until a list item is tapped, so finishing first requires a
        // tap.
        if (school == null) {
            ToastUtils.showToast("请选择学校");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("schoolName", school.getName());
        intent.putExtra("schoolId", school.getId());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
