/*
 * On click, starts CompleteExaminationActivity. The intent is built with the context returned by
 * AspirationMainPageActivity.hostActivity for this page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;

public final class AspirationMainCompleteClickListener implements View.OnClickListener {
   public final AspirationMainPageActivity activity;

   public AspirationMainCompleteClickListener(AspirationMainPageActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View it) {
      // The intent's context comes from hostActivity, while startActivity is called on the page
      // activity itself.
      this.activity.startActivity(new Intent(AspirationMainPageActivity.hostActivity(this.activity), CompleteExaminationActivity.class));
   }
}
