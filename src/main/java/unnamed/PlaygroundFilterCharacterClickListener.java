/*
 * Click handler on the playground filter screen that hides the soft keyboard and then opens the
 * activity's first-child tag picker; it holds only the activity reference.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterCharacterClickListener implements View.OnClickListener {
   public final PlaygroundFilterActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.hideSoftKeyboard();
      this.activity.showFirstChildTagPicker();
   }

   public PlaygroundFilterCharacterClickListener(PlaygroundFilterActivity activity) {
      this.activity = activity;
   }
}
