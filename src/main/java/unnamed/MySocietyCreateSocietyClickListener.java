/*
 * The create-society button of the my-society page's popup opens the /app/createSociety route with
 * ARouter and then dismisses that popup dialog.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;

public class MySocietyCreateSocietyClickListener implements View.OnClickListener {
    public final MySocietyActivity activity;

    public MySocietyCreateSocietyClickListener(MySocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ARouter.getInstance()
                .build("/app/createSociety")
                .navigation();
        // popupDialogOf must return a non-null dialog here, or dismiss throws.
        MySocietyActivity.popupDialogOf(activity)
                .dismiss();
    }
}
