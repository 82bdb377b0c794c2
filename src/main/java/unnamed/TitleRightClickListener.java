package unnamed;

import android.view.View;

import com.quasanix.chat.activity.C2CChatSettingsActivity;

/**
 * "编辑" enters edit mode; "完成" submits the remark, which leaves edit mode once saved.
 */
public final class TitleRightClickListener implements View.OnClickListener {
    public final C2CChatSettingsActivity activity;

    public TitleRightClickListener(C2CChatSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (C2CChatSettingsActivity.isEditing(activity)) {
            C2CChatSettingsActivity.invokeSubmitRemark(activity);
        } else {
            C2CChatSettingsActivity.startEditing(activity);
        }
    }
}
