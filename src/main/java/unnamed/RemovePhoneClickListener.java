package unnamed;

import android.view.View;

import com.quasanix.chat.activity.C2CChatSettingsActivity;

/**
 * Removes the phone entry at the index captured for its row, then rebuilds the phone rows.
 */
public final class RemovePhoneClickListener implements View.OnClickListener {
    public final C2CChatSettingsActivity activity;
    public final int position;

    public RemovePhoneClickListener(C2CChatSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        C2CChatSettingsActivity.getPhoneNumbers(activity).remove(position);
        C2CChatSettingsActivity.invokeRefreshPhoneViews(activity);
    }
}
