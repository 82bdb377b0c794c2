/*
 * Handles taps on the education tags of the society application form. The tapped position picks
 * the EducationBean, and ARouter opens /work/editEducation with the position under "position" and
 * the bean under "EditEducation", so the edit screen knows which entry it is changing.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.bean.EducationBean;

public class SocietyApplicationEducationTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final SocietyApplicationActivity activity;

    public SocietyApplicationEducationTagClickListener(SocietyApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes the activity's education list, so tags must be laid out in that list's
        // order.
        EducationBean bean = SocietyApplicationActivity.getEducationList(activity).get(position);
        // The route is started from the activity's base activity with request code 3, which is the
        // code its result comes back under.
        ARouter.getInstance().build("/work/editEducation")
                .withInt("position", position)
                .withSerializable("EditEducation", bean)
                .navigation(SocietyApplicationActivity.getBaseActivity(activity), 3);
        return false;
    }
}
