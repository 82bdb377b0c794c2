/*
 * Click handler that toggles following a major. If the activity reports the major is already
 * followed, it shows the unfollow dialog; otherwise it asks the activity's presenter to follow the
 * major by its id.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;
import com.quasanix.common.utils.OnMultiClickListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorDetailsClickListener2 extends OnMultiClickListener {
   public final MajorDetailsActivity activity;

   public MajorDetailsClickListener2(MajorDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onMultiClick(@NotNull View v) {
      // A null view throws here, before any activity state is read.
      Intrinsics.checkNotNullParameter(v, "v");
      if (MajorDetailsActivity.isFollowed(this.activity)) {
         this.activity.showUnfollowDialog();
      } else {
         MajorDetailsActivity.getMvpPresenter(this.activity).followMajor(MajorDetailsActivity.getMajorId(this.activity));
      }

   }
}
