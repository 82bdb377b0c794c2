/*
 * Click handler in UniversityMainPageActivity that dismisses the activity's dialog when there is
 * one; when there is no dialog the click does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class UnfollowUniversityDismissDialogClickListener implements View.OnClickListener {
   public final UniversityMainPageActivity activity;

   public UnfollowUniversityDismissDialogClickListener(UniversityMainPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(@Nullable View view) {
      // The dialog is read again through the activity's static accessor each time instead of being
      // held by this listener.
      if(UniversityMainPageActivity.dialogOf(this.activity) != null) {
         Dialog dialog = UniversityMainPageActivity.dialogOf(this.activity);
         if(dialog == null) {
            Intrinsics.throwNpe();
         }

         dialog.dismiss();
      }

   }
}
