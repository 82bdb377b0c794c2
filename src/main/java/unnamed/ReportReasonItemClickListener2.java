/*
 * Files a report on a moment when a reason is picked from a list. It builds a request map from the
 * activity's moment id, the report kind chosen by type and the picked reason. The map goes through
 * the activity's presenter, and then the shield dialog is closed if one exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonItemClickListener2 implements AdapterView.OnItemClickListener {
    public final MomentDetailActivity activity;
    public final int type;
    public final String[] reasons;

    /**
     * index selects the reason, so it must fall within the reasons array or the lookup throws.
     * With type 1 and index 2, the map holds targetId as the moment id, targetType MOMENT, type
     * USER and reason reasons[2].
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        Map<String, String> map;
        // type 0 files the report as "DYNAMIC", any other type as "USER"
        if (type == 0) {
            map = new HashMap<>();
            map.put("targetId", MomentDetailActivity.getMomentId(activity));
            map.put("targetType", "MOMENT");
            map.put("type", "DYNAMIC");
            String str = reasons[index];
            Intrinsics.checkExpressionValueIsNotNull(str, "reason[position]");
            map.put("reason", str);
            MomentDetailActivity.getPresenter(activity).reportContent(map);
        } else {
            map = new HashMap<>();
            map.put("targetId", MomentDetailActivity.getMomentId(activity));
            map.put("targetType", "MOMENT");
            map.put("type", "USER");
            String str = reasons[index];
            Intrinsics.checkExpressionValueIsNotNull(str, "reason[position]");
            map.put("reason", str);
            MomentDetailActivity.getPresenter(activity).reportContent(map);
        }
        // The dialog is dismissed only after the report is sent, and only when the activity has
        // one.
        Dialog shieldDialog = MomentDetailActivity.getShieldDialog(activity);
        if (shieldDialog != null) {
            shieldDialog.dismiss();
        }
    }

    public ReportReasonItemClickListener2(MomentDetailActivity activity, int type, String[] reasons) {
        this.activity = activity;
        this.type = type;
        this.reasons = reasons;
    }
}
