/*
 * Handles the confirm button of the unfollow dialog on a one-to-one chat's settings screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.chat.activity.C2CChatSettingsActivity;

/**
 * Confirms unfollowing the chat peer: closes the dialog and sends the follow toggle.
 */
public final class C2CChatUnfollowConfirmListener implements View.OnClickListener {
    public final C2CChatSettingsActivity activity;

    public C2CChatUnfollowConfirmListener(C2CChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = C2CChatSettingsActivity.getUnfollowDialog(activity);
        // The dialog may never have been built; the follow call still goes out either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs after the dialog is closed, with the peer id from the activity's chat info.
        activity.mPresenter.followUser(C2CChatSettingsActivity.getChatInfo(activity).getId());
    }
}
