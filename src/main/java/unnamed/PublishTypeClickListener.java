/*
 * Handles a choice in the publish-type dialog for the web view screen by opening the
 * publish-moment route with the chosen type and this screen's org id.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.PublishType;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.md51schoollife.modules.WebViewActivity;

public class PublishTypeClickListener implements PublishChooseDialog.PublishChooseClickListener {
    public final WebViewActivity activity;
    public final String orgId;

    public PublishTypeClickListener(WebViewActivity activity, String orgId) {
        this.activity = activity;
        this.orgId = orgId;
    }

    @Override
    public void onItemTypeClick(PublishType type) {
        // CANCEL closes nothing and routes nowhere; any other type is passed as a serializable
        // extra together with orgId.
        if (type != PublishType.CANCEL)
            ARouter.getInstance().build("/app/issueMoment")
                    .withSerializable("publishType", type)
                    .withString("orgId", orgId)
                    .navigation();
    }
}
