/*
 * Click handler that leaves the filter screen for a school choice, starting the popup as a plain
 * activity rather than for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterSchoolClickListener implements View.OnClickListener {
  public final PlaygroundFilterActivity activity;

  @Override
  public final void onClick(View view) {
    // Opens PopupActivity with the int extra "type" set to 504, built from the activity's context.
    Intent intent = new Intent(activity.activity, PopupActivity.class);
    intent.putExtra("type", 504);
    // startActivity is called without a request code, so onActivityResult plays no part in
    // returning this pick.
    activity.startActivity(intent);
  }

  public PlaygroundFilterSchoolClickListener(PlaygroundFilterActivity activity) {
    this.activity = activity;
  }
}
