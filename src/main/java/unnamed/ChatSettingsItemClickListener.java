package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.quasanix.chat.R;
import com.quasanix.chat.activity.C2CChatSettingsActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Item click handler for the chat settings screen. It schedules ReportDelayActions.instance on the
 * report row, then closes the report dialog.
 */
public final class ChatSettingsItemClickListener implements AdapterView.OnItemClickListener {
    public final C2CChatSettingsActivity activity;

    public ChatSettingsItemClickListener(C2CChatSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * The action runs 1000 ms later through the report row's postDelayed. The dialog is dismissed
     * only when getReportDialog returns one.
     */
    @Override
    public final void onItemClick(@Nullable AdapterView<?> adapterView, @Nullable View view, int i, long j) {
        ((LinearLayout) this.activity.findViewById(R.id.ll_report)).postDelayed(ReportDelayActions.instance, 1000);
        Dialog dialog = C2CChatSettingsActivity.getReportDialog(this.activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
