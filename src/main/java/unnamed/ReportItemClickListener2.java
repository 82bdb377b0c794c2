/*
 * Turns a tap in a report-reason list into a report on ArticleDetailActivity's current article. It
 * builds a map of target id, target type ARTICLE, a report type and the chosen reason. It then
 * passes the map to the activity presenter's reportContent and dismisses the report dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;

import java.util.HashMap;
import java.util.Map;

public final class ReportItemClickListener2 implements AdapterView.OnItemClickListener {
    public final ArticleDetailActivity activity;
    /**
     * 0 reports the content with type DYNAMIC; any other value sends type USER.
     */
    public final int type;
    /**
     * Indexed by the tapped position, so it needs one entry per list row; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] reasons;

    public ReportItemClickListener2(ArticleDetailActivity articleDetailActivity, int i, String[] strArr) {
        this.activity = articleDetailActivity;
        this.type = i;
        this.reasons = strArr;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Example: type 0 and position 2 send type DYNAMIC with reasons[2] as the reason.
        if (this.type == 0) {
            Map<String, String> hashMap = new HashMap();
            hashMap.put("targetId", ArticleDetailActivity.getArticleId(this.activity));
            hashMap.put("targetType", "ARTICLE");
            hashMap.put("type", "DYNAMIC");
            String str = this.reasons[i];
            hashMap.put("reason", str);
            ArticleDetailActivity.getPresenter(this.activity).reportContent(hashMap);
        } else {
            Map<String, String> hashMap2 = new HashMap();
            hashMap2.put("targetId", ArticleDetailActivity.getArticleId(this.activity));
            hashMap2.put("targetType", "ARTICLE");
            hashMap2.put("type", "USER");
            String str2 = this.reasons[i];
            hashMap2.put("reason", str2);
            ArticleDetailActivity.getPresenter(this.activity).reportContent(hashMap2);
        }
        // Dismissed only after the report is sent; a null dialog is skipped.
        Dialog n = ArticleDetailActivity.getReportDialog(this.activity);
        if (n != null) {
            n.dismiss();
        }
    }
}
