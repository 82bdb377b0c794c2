/*
 * One listener type serves both chat settings screens. Each constructor sets one activity field
 * and leaves the other null, and onClick picks the screen whose field is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.quasanix.chat.activity.GroupChatSettingsActivity;

/**
 * Cancel button of the unfollow dialog of either chat settings screen: only closes the dialog.
 */
public final class UnfollowCancelListener implements View.OnClickListener {
    public final C2CChatSettingsActivity c2cActivity;
    public final GroupChatSettingsActivity groupActivity;

    public UnfollowCancelListener(C2CChatSettingsActivity activity) {
        this.c2cActivity = activity;
        this.groupActivity = null;
    }

    public UnfollowCancelListener(GroupChatSettingsActivity activity) {
        this.c2cActivity = null;
        this.groupActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // A non-null C2C field wins, and otherwise the group accessor is used, so it receives null
        // if both fields are null.
        Dialog dialog = c2cActivity != null ? C2CChatSettingsActivity.getUnfollowDialog(c2cActivity)
                : GroupChatSettingsActivity.getUnfollowDialog(groupActivity);
        // When the dialog has not been created, the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
