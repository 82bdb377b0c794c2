/*
 * Click listener bound to an AspirationMainPageActivity that opens CompleteExaminationActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;

/**
 * Its behaviour matches AspirationMainCompleteClickListener; only the class name differs.
 */
public final class AspirationMainScoreClickListener implements View.OnClickListener {
    public final AspirationMainPageActivity activity;

    public AspirationMainScoreClickListener(AspirationMainPageActivity aspirationMainPageActivity) {
        this.activity = aspirationMainPageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Starts CompleteExaminationActivity with no extras, using the activity returned by
        // hostActivity as the Intent's context.
        this.activity.startActivity(new Intent(AspirationMainPageActivity.hostActivity(this.activity), CompleteExaminationActivity.class));
    }
}
