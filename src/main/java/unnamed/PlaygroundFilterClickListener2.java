/*
 * Toggles the place filter panel on the playground filter screen. Each click flips place_container
 * between shown and hidden and swaps the arrow icon to match. It then reads the new visibility
 * back and passes it, with the place label, to setTextBold so the label follows the panel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlaygroundFilterClickListener2 implements View.OnClickListener {

  public final PlaygroundFilterActivity activity;

  @Override
  public final void onClick(View it) {
    LinearLayout placeContainer = (LinearLayout) activity.findViewById(R.id.place_container);
    // Intrinsics throws IllegalStateException if the layout has no place_container, so a missing
    // view fails here rather than later.
    Intrinsics.checkExpressionValueIsNotNull(placeContainer, "place_container");
    // Only VISIBLE counts as open; INVISIBLE and GONE both take the else branch, which shows the
    // panel.
    if (placeContainer.getVisibility() == View.VISIBLE) {
      LinearLayout placeContainer1 = (LinearLayout) activity.findViewById(R.id.place_container);
      Intrinsics.checkExpressionValueIsNotNull(placeContainer1, "place_container");
      placeContainer1.setVisibility(View.GONE);
      ImageView iv_priceRigth = (ImageView) activity.findViewById(R.id.iv_place_right);
      iv_priceRigth.setImageResource(R.drawable.icon_arrow_under);
    } else {
      LinearLayout placeContainer1 = (LinearLayout) activity.findViewById(R.id.place_container);
      Intrinsics.checkExpressionValueIsNotNull(placeContainer1, "place_container");
      placeContainer1.setVisibility(View.VISIBLE);
      ImageView iv_priceRigth = (ImageView) activity.findViewById(R.id.iv_place_right);
      iv_priceRigth.setImageResource(R.drawable.icon_arrow_under_up);
    }
    PlaygroundFilterActivity filterActivity = activity;
    // Read after the toggle, so it holds the new state: opening the panel passes true and closing
    // it passes false.
    boolean visible = isPlaceContainerVisible();
    TextView tv_place_label = (TextView) activity.findViewById(R.id.tv_place_label);
    Intrinsics.checkExpressionValueIsNotNull(tv_place_label, "tv_place_label");
    filterActivity.setTextBold(visible, tv_place_label);
  }




  public PlaygroundFilterClickListener2(PlaygroundFilterActivity activity) {
    this.activity = activity;
  }

  /**
   * Looks the container up again instead of caching it, so it reflects the change just made in
   * onClick.
   */
  private final boolean isPlaceContainerVisible() {
    LinearLayout placeContainer = (LinearLayout) activity.findViewById(R.id.place_container);
    Intrinsics.checkExpressionValueIsNotNull(placeContainer, "place_container");
    return placeContainer.getVisibility() == View.VISIBLE;
  }
}
