package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

/**
 * Closes the held UserMainPageActivity by calling finish whenever the attached view is clicked.
 */
public final class FinishOnClickListener implements View.OnClickListener {
    public final UserMainPageActivity activity;

    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishOnClickListener(UserMainPageActivity activity) {
        this.activity = activity;
    }
}
