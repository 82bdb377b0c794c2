/*
 * Keeps exactly one school checked. The school stored on the activity is unchecked, then the
 * tapped one is checked and stored, and the whole list redraws.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.md51schoollife.modules.ChooseSchoolActivity;

/**
 * Picks the tapped school; "完成" then returns it.
 */
public class ChooseSchoolActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseSchoolActivity activity;

    public ChooseSchoolActivityItemClickListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SchoolBean old = ChooseSchoolActivity.access$getSchool(activity);
        // On the first tap nothing is stored, so nothing is unchecked. Tapping the stored school
        // again unchecks and rechecks it, so it stays picked.
        if (old != null) {
            old.setCheck(false);
        }
        SchoolBean school = (SchoolBean) adapter.getItem(position);
        school.setCheck(true);
        ChooseSchoolActivity.access$setSchool(activity, school);
        adapter.notifyDataSetChanged();
    }
}
