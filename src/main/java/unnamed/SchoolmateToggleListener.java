/*
 * Click handler that expands or collapses the schoolmate section of the playground filter screen.
 * It switches the container between VISIBLE and GONE and swaps the arrow icon to match. It then
 * sets the section label to bold exactly when the container is visible.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolmateToggleListener implements View.OnClickListener {
  public final PlaygroundFilterActivity activity;

  @Override
  public final void onClick(View v) {
    LinearLayout container = (LinearLayout)activity.findViewById(R.id.schoolmate_container);
    // Throws if the layout has no schoolmate_container view.
    Intrinsics.checkExpressionValueIsNotNull(container, "schoolmate_container");
    // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and is expanded.
    if (container.getVisibility() == View.VISIBLE) {
      container = (LinearLayout)activity.findViewById(R.id.schoolmate_container);
      Intrinsics.checkExpressionValueIsNotNull(container, "schoolmate_container");
      container.setVisibility(View.GONE);
      ((ImageView)activity.findViewById(R.id.iv_schoolmate_right)).setImageResource(R.drawable.icon_arrow_under);
    } else {
      container = (LinearLayout)activity.findViewById(R.id.schoolmate_container);
      Intrinsics.checkExpressionValueIsNotNull(container, "schoolmate_container");
      container.setVisibility(View.VISIBLE);
      ((ImageView)activity.findViewById(R.id.iv_schoolmate_right)).setImageResource(R.drawable.icon_arrow_under_up);
    }

    // Visibility is read again after the toggle, so the label's boldness follows the new state,
    // not the old one.
    container = (LinearLayout)activity.findViewById(R.id.schoolmate_container);
    Intrinsics.checkExpressionValueIsNotNull(container, "schoolmate_container");
    boolean visible = container.getVisibility() == View.VISIBLE;

    TextView label = (TextView)activity.findViewById(R.id.tv_schoolmate_label);
    Intrinsics.checkExpressionValueIsNotNull(label, "tv_schoolmate_label");
    activity.setTextBold(visible, label);
  }

  public SchoolmateToggleListener(PlaygroundFilterActivity activity) {
     this.activity = activity;
  }
}
