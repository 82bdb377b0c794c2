package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanix.work.R;
import com.quasanix.work.school.create.CreateSchoolActivity;

/**
 * Adds the picked education level as a tag on the school page, once per level, and closes the
 * picker.
 */
public final class EducationSelectListener implements SeniorTypePopup.OnSeniorTypeSelectListener {
    public final CreateSchoolActivity activity;

    public EducationSelectListener(CreateSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeSelected(String typeName) {
        if (!activity.getEducationList().contains(typeName)) {
            activity.getEducationList().add(typeName);
            ((LinearLayout) activity.findViewById(R.id.ll_education)).addView(activity.createEducationTag(typeName));
            activity.findViewById(R.id.tv_hint).setVisibility(View.GONE);
        }
        activity.getEducationPopup().dismiss();
    }
}
