package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishMomentClickListener3 implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishMomentClickListener3(PublishMomentActivity publishMomentActivity) {
        this.activity = publishMomentActivity;
    }

    @Override
    public void onClick(View view) {
        // The draft is saved before the dialog closes and the activity finishes.
        PublishMomentActivity.triggerSaveDraft(activity);
        PublishMomentActivity.getExitDialog(activity).dismiss();
        activity.finish();
    }
}
