/*
 * Toggles the interest tag container on the playground filter screen between shown and gone on
 * each click, and swaps the arrow icon to match. It then restyles the interest label through the
 * activity's setTextBold. Views are looked up by ID on every click rather than cached, so the
 * listener always acts on whatever state the layout holds at that moment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for toggling interest container visibility.
 * Shows/hides the interest tag container and updates the interest label.
 */
public final class InterestToggleListener implements View.OnClickListener {

    public final PlaygroundFilterActivity activity;

    public InterestToggleListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout interestContainer = (LinearLayout) activity.findViewById(R.id.interest_container);
        // The Kotlin intrinsic throws at once if the container is missing from the layout, instead
        // of failing later on getVisibility.
        Intrinsics.checkExpressionValueIsNotNull(interestContainer, "interest_container");

        // Only VISIBLE counts as expanded; INVISIBLE and GONE both take the expand branch.
        if (interestContainer.getVisibility() == View.VISIBLE) {
            // Currently expanded -> collapse
            LinearLayout container = (LinearLayout) activity.findViewById(R.id.interest_container);
            Intrinsics.checkExpressionValueIsNotNull(container, "interest_container");
            container.setVisibility(View.GONE);

            ImageView arrowIcon = (ImageView) activity.findViewById(R.id.iv_interest_right);
            // The down arrow marks the collapsed state, and the up variant in the other branch
            // marks the expanded state.
            arrowIcon.setImageResource(R.drawable.icon_arrow_under);
        } else {
            // Currently collapsed -> expand
            LinearLayout container = (LinearLayout) activity.findViewById(R.id.interest_container);
            Intrinsics.checkExpressionValueIsNotNull(container, "interest_container");
            container.setVisibility(View.VISIBLE);

            ImageView arrowIcon = (ImageView) activity.findViewById(R.id.iv_interest_right);
            arrowIcon.setImageResource(R.drawable.icon_arrow_under_up);
        }

        // Update interest label based on current visibility
        LinearLayout container = (LinearLayout) activity.findViewById(R.id.interest_container);
        Intrinsics.checkExpressionValueIsNotNull(container, "interest_container");
        // Visibility is read again after the toggle, so isVisible reflects the new state: a click
        // that collapses gives false, and one that expands gives true.
        boolean isVisible = container.getVisibility() == View.VISIBLE;

        TextView labelText = (TextView) activity.findViewById(R.id.tv_interest_label);
        Intrinsics.checkExpressionValueIsNotNull(labelText, "tv_interest_label");
        // Update the label for the new state
        activity.setTextBold(isVisible, labelText);
    }
}
