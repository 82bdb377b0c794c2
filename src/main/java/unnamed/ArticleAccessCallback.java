/*
 * Sets the edit screen's tvAccess label from the access setting in a publish request that the
 * settings dialog reports.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.request.PublishArticleRequest;

public class ArticleAccessCallback implements ArticleSettingsDialog.PublishCallback {
   public final EditArticleActivity activity;

   @Override
   public void onPublish(PublishArticleRequest request) {
      TextView tvAccess = this.activity.tvAccess;
      String access;
      // Public wins first. For any other display value, an empty or null orgId on the activity
      // means personal visibility, and otherwise society visibility.
      if (request.getDisplay().equals("DISPLAY")) {
         access = "公开可见";
      } else if (TextUtils.isEmpty(this.activity.orgId)) {
         access = "个人可见";
      } else {
         access = "社团可见";
      }

      tvAccess.setText(access);
   }

   public ArticleAccessCallback(EditArticleActivity activity) {
      this.activity = activity;
   }
}
