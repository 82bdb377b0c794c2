/*
 * Reports an article with the reason chosen from a list. The article's id and the reason strings
 * are given when the listener is built. The listener sends the report through the fragment's
 * presenter and then closes the report dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonItemClickListener implements AdapterView.OnItemClickListener {
    public final RecommendFragment2 owner;
    /**
     * Target id and reason array are fixed when the listener is built, so each report dialog needs
     * a listener built for its own article.
     */
    public final /* synthetic */ String $targetId;
    public final /* synthetic */ String[] $reason;

    /**
     * The list position indexes the reason array, so the array must match the list's items one for
     * one. The target type is always "ARTICLE".
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Map<String, String> params = new HashMap<>();
        params.put("targetId", this.$targetId);
        params.put("targetType", "ARTICLE");
        String reason = this.$reason[position];
        Intrinsics.checkNotNullExpressionValue(reason, "reason[position]");
        params.put("reason", reason);
        ((TrendsPresenter2) this.owner.mPresenter).reportContent(params);
        // The dialog is dismissed only if the fragment still holds one; a null dialog is skipped.
        Dialog dialog = RecommendFragment2.getReportDialog(this.owner);
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public ReportReasonItemClickListener(RecommendFragment2 owner, String targetId, String[] reason) {
        this.owner = owner;
        this.$targetId = targetId;
        this.$reason = reason;
    }
}
