package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterClickListener10 implements View.OnClickListener {
   public final PlaygroundFilterActivity activity;

   @Override
   public final void onClick(View view) {
      // Reset runs before apply, so the filter that gets applied is the cleared one.
      PlaygroundFilterActivity.resetFilter(this.activity);
      PlaygroundFilterActivity.applyFilter(this.activity);
   }

   public PlaygroundFilterClickListener10(PlaygroundFilterActivity activity) {
      this.activity = activity;
   }
}
