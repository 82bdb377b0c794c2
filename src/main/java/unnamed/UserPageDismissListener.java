/*
 * Click handler that closes the confirm dialog held by the user main page activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

public final class UserPageDismissListener implements View.OnClickListener {
    public final UserMainPageActivity activity;

    @Override
    public final void onClick(View view) {
        // The dialog is fetched from the activity at click time, so the one held at that moment is
        // dismissed.
        UserMainPageActivity.getConfirmDialog(this.activity).dismiss();
    }

    public UserPageDismissListener(UserMainPageActivity activity) {
        this.activity = activity;
    }
}
