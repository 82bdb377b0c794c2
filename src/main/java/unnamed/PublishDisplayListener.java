/*
 * Updates the access label on the resubmit screen after the article settings dialog publishes. A
 * display value of DISPLAY gives 公开可见. Otherwise the label depends on the article detail: 个人可见
 * when there is no subject id and 社团可见 when there is one.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.request.PublishArticleRequest;

public class PublishDisplayListener implements ArticleSettingsDialog.PublishCallback {
    public final EditReSubmitArticleActivity activity;

    @Override
    public void onPublish(PublishArticleRequest request) {
        String accessText;
        if (request.getDisplay().equals("DISPLAY")) {
            accessText = "公开可见";
        } else {
            // TextUtils.isEmpty treats a null subject id the same as an empty one.
            accessText = TextUtils.isEmpty(EditReSubmitArticleActivity.getDetailBean(this.activity).getSubjectId())?"个人可见":"社团可见";
        }
        this.activity.tvAccess.setText(accessText);
    }

    public PublishDisplayListener(EditReSubmitArticleActivity activity) {
        this.activity = activity;
    }
}
