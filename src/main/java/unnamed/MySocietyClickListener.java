/*
 * Opens the /work/editEducation route as a new entry, marked by position -1 and saveMyInfo true,
 * with no request code, so no result comes back; then it dismisses the activity's popup dialog.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;

public class MySocietyClickListener implements View.OnClickListener {
    public final MySocietyActivity activity;

    public MySocietyClickListener(MySocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/work/editEducation")
                .withInt("position", -1)
                .withBoolean("saveMyInfo",true)
                .navigation();
        MySocietyActivity.popupDialogOf(activity).dismiss();
    }
}
