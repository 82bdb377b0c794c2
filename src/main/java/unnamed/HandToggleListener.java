/*
 * Toggles the hand filter section of the playground filter screen. Each click hides the container
 * if it is visible or shows it otherwise, and swaps the arrow icon to match. It then updates the
 * label's bold state from the new visibility.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class HandToggleListener implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public HandToggleListener(PlaygroundFilterActivity playgroundFilterActivity) {
        this.activity = playgroundFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only VISIBLE counts as open, so a container that is GONE or INVISIBLE is made visible on
        // the next click.
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.hand_container);
        // The up arrow is shown while the section is
        // visible.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            LinearLayout linearLayout2 = (LinearLayout) this.activity.findViewById(R.id.hand_container);
            linearLayout2.setVisibility(View.GONE);
            ((ImageView) this.activity.findViewById(R.id.iv_hand_right)).setImageResource(R.drawable.icon_arrow_under);
        } else {
            LinearLayout linearLayout3 = (LinearLayout) this.activity.findViewById(R.id.hand_container);
            linearLayout3.setVisibility(View.VISIBLE);
            ((ImageView) this.activity.findViewById(R.id.iv_hand_right)).setImageResource(R.drawable.icon_arrow_under_up);
        }
        // Visibility is read again after the switch, so true is passed to setTextBold exactly when
        // the section is now showing. A click that opens the container passes true, and a click
        // that closes it passes false.
        PlaygroundFilterActivity playgroundFilterActivity = this.activity;
        LinearLayout linearLayout4 = (LinearLayout) playgroundFilterActivity.findViewById(R.id.hand_container);
        boolean z = linearLayout4.getVisibility() == View.VISIBLE;
        TextView textView = (TextView) this.activity.findViewById(R.id.tv_hand_label);
        playgroundFilterActivity.setTextBold(z, textView);
    }
}
