/*
 * Handles a tap on a report reason in ArticleDetailActivity's report list. It builds a map with
 * the article id, the fixed target type ARTICLE and the reason at the tapped position, then hands
 * it to the activity's presenter through reportContent. Finally it closes the report dialog if one
 * exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonClickListener implements AdapterView.OnItemClickListener {
    public final ArticleDetailActivity activity;
    public final String[] reasons;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Map<String, String> map = new HashMap<>();
        map.put("targetId", ArticleDetailActivity.getArticleId(activity));
        map.put("targetType", "ARTICLE");
        // The list position indexes the reasons array directly, so the list must show the same
        // reasons in the same order. For example, tapping row 2 sends reasons[2].
        String reason = reasons[position];
        Intrinsics.checkExpressionValueIsNotNull((Object) reason, "reason[position]");
        map.put("reason", reason);
        ArticleDetailActivity.getPresenter(activity).reportContent(map);
        // The dialog is dismissed only after the report call is made, and this step is skipped
        // when no dialog was created.
        Dialog reportDialog = ArticleDetailActivity.getReportDialog(activity);
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
    }

    public ReportReasonClickListener(ArticleDetailActivity activity, String[] reasons) {
        this.activity = activity;
        this.reasons = reasons;
    }
}
