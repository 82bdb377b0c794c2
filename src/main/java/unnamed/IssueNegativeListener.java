package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;

/**
 * "Don't save" in the keep-draft dialog: the editor closes without a draft.
 */
public class IssueNegativeListener implements View.OnClickListener {
    public final IssuemomentActivity activity;

    public IssueNegativeListener(IssuemomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getSaveDialog() != null) {
            activity.getSaveDialog().dismiss();
        }
        activity.callSuperNavigateClick();
    }
}
