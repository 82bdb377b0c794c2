/*
 * Opens the my-society route through ARouter and then closes the home page's bubble dialog.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SocietyHomeMySocietyClickListener implements View.OnClickListener {
    public final SocietyHomeNewActivity activity;

    public SocietyHomeMySocietyClickListener(SocietyHomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ARouter.getInstance().build("/app/mySociety").navigation();
        BubbleDialog dialog = SocietyHomeNewActivity.getBubbleDialog(activity);
        // Navigation has already been requested at this point, so a null dialog still throws after
        // the route has been started.
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        dialog.dismiss();
    }
}
