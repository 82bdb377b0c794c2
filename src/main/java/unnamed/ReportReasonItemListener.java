/*
 * Turns a tap on a report-reason list item into a content report. The reason at the tapped
 * position, the captured target id and the fixed ARTICLE target type go to the home presenter's
 * reportContent. The fragment's options dialog is then closed if it exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonItemListener implements AdapterView.OnItemClickListener {
    public final RecommendHomeFragment owner;
    public final String targetId;
    public final String[] reason;

    public ReportReasonItemListener(RecommendHomeFragment outer, String capturedTargetId, String[] capturedReason) {
        this.owner = outer;
        this.targetId = capturedTargetId;
        this.reason = capturedReason;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Map<String, String> map = new HashMap();
        map.put("targetId", this.targetId);
        map.put("targetType", "ARTICLE");
        // The position indexes reason directly, so the array must line up with the list items; a
        // null entry fails the check below.
        String str = this.reason[position];
        Intrinsics.checkExpressionValueIsNotNull(str, "reason[position]");
        map.put("reason", str);
        ((HomeDataPresenter) this.owner.mPresenter).reportContent(map);
        Dialog dialog = RecommendHomeFragment.getOptionsDialog(this.owner);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
