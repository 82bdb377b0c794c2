/*
 * When clicked, asks the issue-moment activity to toggle its visible status; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;

public final class IssueMomentClickListener implements View.OnClickListener {
    public final IssuemomentActivity activity;

    public IssueMomentClickListener(IssuemomentActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View it) {

        IssuemomentActivity.toggleVisibleStatusFor(activity);
    }
}
