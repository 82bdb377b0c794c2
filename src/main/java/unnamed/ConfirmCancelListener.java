/*
 * Click listener that closes the category screen's confirm dialog and does nothing else.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;

/**
 * Cancel button of the category screen's confirm dialog: only closes it.
 */
public final class ConfirmCancelListener implements View.OnClickListener {
    public final ChooseLeaderUserCategoryActivity activity;

    public ConfirmCancelListener(ChooseLeaderUserCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check keeps a tap from dismissing a dialog that is already closed; both calls must
        // return the same dialog.
        if (activity.getMConfirmDialog().isShowing()) {
            activity.getMConfirmDialog().dismiss();
        }
    }
}
