/*
 * Reacts to a choice in the publish dialog of the school affairs fragment by starting an ARouter
 * route for the chosen type.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.PublishType;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;

public class SocietySchoolAffairsPublishListener implements PublishChooseDialog.PublishChooseClickListener {
    /**
     * Held for as long as the dialog keeps this listener.
     */
    public final SocietySchoolAffairsFragment fragment;

    public SocietySchoolAffairsPublishListener(SocietySchoolAffairsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemTypeClick(PublishType type) {
        // Cancel does nothing. Every other type opens /app/issueMoment with that type and the
        // fragment's org ID.
        if (type == PublishType.CANCEL)
            return;
        // getOrgId is read when the choice is made, and the type travels as a Serializable extra
        // named publishType.
        ARouter.getInstance()
                .build("/app/issueMoment")
                .withSerializable("publishType", type)
                .withString("orgId", fragment.getOrgId())
                .navigation();
    }
}
