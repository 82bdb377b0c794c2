package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class PublishMomentClickListener2 implements View.OnClickListener {
    public final PublishMomentActivity activity;

    public PublishMomentClickListener2(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every click goes straight to the activity; no state is kept here.
        PublishMomentActivity.triggerNotice(this.activity);
    }
}
