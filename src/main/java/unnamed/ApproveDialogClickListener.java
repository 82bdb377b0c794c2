/*
 * Dialog button handler that passes the captured request parameters to the approve-society
 * presenter's applyCharger2 call, reaching the presenter through the activity's static accessor.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

import java.util.Map;

public class ApproveDialogClickListener implements DialogInterface.OnClickListener {
    public final ApproveSocietyActivity activity;
    public final Map params;

    /**
     * The which argument is ignored, so every button this listener is attached to sends the same
     * request.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ApproveSocietyPresenter) ApproveSocietyActivity.accessPresenter(this.activity)).applyCharger2(this.params);
    }

    public ApproveDialogClickListener(ApproveSocietyActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }
}
