/*
 * Handles the publish-type choice on the school affairs screen. Any type except CANCEL opens the
 * "/app/issueMoment" route with that type and the fragment's organization ID, and CANCEL does
 * nothing.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.PublishType;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.work.school.affairs.SchoolAffairsFragment;

public class SchoolAffairsPublishListener implements PublishChooseDialog.PublishChooseClickListener {

    public final SchoolAffairsFragment fragment;

    public SchoolAffairsPublishListener(SchoolAffairsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemTypeClick(PublishType type) {
        if (type != PublishType.CANCEL) {
            ARouter.getInstance()
                    .build("/app/issueMoment")
                    .withSerializable("publishType", type)
                    .withString("orgId", fragment.getOrgId())
                    .navigation();
        }
    }
}
