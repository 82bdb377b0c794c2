/*
 * Sends a report on the current moment with the reason picked from a list, then closes the report
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

import java.util.HashMap;
import java.util.Map;

public final class ReportReasonClickListener2 implements AdapterView.OnItemClickListener {
    public final MomentDetailActivity activity;
    public final String[] reasons;

    public ReportReasonClickListener2(MomentDetailActivity activity, String[] reasons) {
        this.activity = activity;
        this.reasons = reasons;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each tap builds a new map with targetId, the fixed targetType "MOMENT" and the reason.
        Map<String, String> params = new HashMap<>();
        params.put("targetId", MomentDetailActivity.getMomentId(activity));
        params.put("targetType", "MOMENT");
        // position indexes reasons directly, so the array must follow the list's row order;
        // tapping the third row sends reasons[2].
        String reason = this.reasons[position];
        params.put("reason", reason);
        MomentDetailActivity.getPresenter(this.activity).reportContent(params);
        Dialog dialog = MomentDetailActivity.getReportDialog(this.activity);
        // The dialog is dismissed only if the activity holds one.
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
