/*
 * Handles a tap on any report reason in the group chat settings screen. The tapped position and id
 * are not read, so every reason leads to the same result.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.chat.activity.GroupChatSettingsActivity;

/**
 * A picked report reason closes the dialog; the report confirmation shows a second later.
 */
public final class ReportOptionClickListener implements AdapterView.OnItemClickListener {
    public final GroupChatSettingsActivity activity;

    public ReportOptionClickListener(GroupChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The shared runnable is queued on the activity's decor view, not on the dialog, and this
        // happens before the dialog is dismissed.
        activity.getWindow().getDecorView().postDelayed(ReportDelayActions.instance, 1000);
        Dialog dialog = activity.getReportDialog();
        // The null check lets the tap go through even when the activity holds no report dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
