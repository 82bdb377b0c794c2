/*
 * Turns a publish-type choice into navigation. Any choice other than CANCEL opens the issue-moment
 * route through ARouter, with the chosen type in the "publishType" extra. CANCEL does nothing
 * here.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.PublishType;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.md51schoollife.modules.MainActivity;

public class PublishTypeListener implements PublishChooseDialog.PublishChooseClickListener{
    public final MainActivity activity;

    public PublishTypeListener(MainActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onItemTypeClick(PublishType type) {
        if (type != PublishType.CANCEL) {
            ARouter.getInstance().build("/app/issueMoment").withSerializable("publishType", type).navigation();
        }
    }
}
