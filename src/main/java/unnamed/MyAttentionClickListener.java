/*
 * Opens the my-attention page and then closes the society home's bubble menu.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MyAttentionClickListener implements View.OnClickListener {

    public final SocietyHomeNewActivity activity;

    public MyAttentionClickListener(SocietyHomeNewActivity societyHomeNewActivity) {
        activity = societyHomeNewActivity;
    }

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/app/MyAttentionActivity").navigation();
        BubbleDialog bubbleDialog = SocietyHomeNewActivity.getBubbleDialog(activity);
        // Navigation has already started before this check, so a missing bubble dialog still opens
        // the page, then throws a NullPointerException.
        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
