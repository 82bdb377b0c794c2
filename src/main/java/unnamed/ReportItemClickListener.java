/*
 * Turns a tap on a report-reason list item into a user report from UserMainPageActivity. It builds
 * a body with the viewed user's id, the target type USER and the chosen reason, and hands it to
 * the activity's presenter. It then dismisses the dialog if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReportItemClickListener implements AdapterView.OnItemClickListener {

    public final UserMainPageActivity activity;
    public final String[] reasons;


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Map<String, String> reportBody = new HashMap<>();
        reportBody.put("targetId", UserMainPageActivity.getUserId(activity));
        reportBody.put("targetType", "USER");
        // The reasons array must line up with the list rows: position 2 sends reasons[2], and a
        // position past the end of the array throws.
        String reason = reasons[position];
        Intrinsics.checkExpressionValueIsNotNull(reason, "reason[position]");
        reportBody.put("reason", reason);
        UserMainPageActivity.getPresenter(activity).report(reportBody);
        // The dialog may be null, so it is checked; the report has already been sent either way.
        Dialog dialog = UserMainPageActivity.getDismissDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public ReportItemClickListener(UserMainPageActivity activity, String[] reasons) {
        this.activity = activity;
        this.reasons = reasons;
    }
}
