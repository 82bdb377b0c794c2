/*
 * Click handler that dismisses the store screen's confirm dialog; the clicked view is ignored, and
 * when the activity holds no confirm dialog the click does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

import org.jetbrains.annotations.Nullable;

public final class StoreDialogDismissListener implements View.OnClickListener {
   public final SchoolStoreActivity activity;

   @Override
   public final void onClick(@Nullable View it) {
      if (SchoolStoreActivity.getConfirmDialog(this.activity) != null) {
         Dialog dialog = SchoolStoreActivity.getConfirmDialog(this.activity);
         dialog.dismiss();
      }

   }

   public StoreDialogDismissListener(SchoolStoreActivity activity) {
      this.activity = activity;
   }
}
