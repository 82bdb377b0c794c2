/*
 * Click handler on the add-examination screen that starts an area request through the activity's
 * presenter; nothing changes on screen until that request answers.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;

/**
 * 选择高考省份：请求省级地区列表，结果由 RegionListObserver 交给省份选择器。
 */
public final class ProvinceClickListener implements View.OnClickListener {
    public final AddExaminationActivity activity;

    public ProvinceClickListener(AddExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddExaminationActivity.getPresenterOf(activity).loadAreas("", "PROVINCE", false);
    }
}
