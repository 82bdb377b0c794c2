package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterClickListener10 implements View.OnClickListener {
   public final PlaygroundFilterActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.hideSoftKeyboard();
      this.activity.showFirstChildTagPicker();
   }

   public PlaygroundFilterClickListener10(PlaygroundFilterActivity activity) {
      this.activity = activity;
   }
}
