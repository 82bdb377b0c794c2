/*
 * On click, navigates through ARouter to "/work/editEducation" with position -1 and saveMyInfo
 * true, then dismisses the activity's bubble dialog.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SocietyHomeEditClickListener implements View.OnClickListener {
    public final SocietyHomeNewActivity activity;

    public SocietyHomeEditClickListener(SocietyHomeNewActivity societyHomeNewActivity) {
        this.activity = societyHomeNewActivity;
    }

    @Override
    public final void onClick(View view) {

        String path = "/work/editEducation";
        ARouter.getInstance()
                .build(path)
                .withInt("position", -1)
                .withBoolean("saveMyInfo", true)
                .navigation(activity);
        BubbleDialog dialog = SocietyHomeNewActivity.getBubbleDialog(activity);
        // A null dialog throws a NullPointerException through the Kotlin intrinsic after the
        // navigation has already been issued.
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        dialog.dismiss();
    }
}
