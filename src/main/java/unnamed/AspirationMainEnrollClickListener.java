/*
 * Opens the enrollment-line screen from the aspiration main page by passing the page's host
 * Activity to the launcher on LineEnrollHomeActivity's companion.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.search.activity.LineEnrollHomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AspirationMainEnrollClickListener implements View.OnClickListener {
    public final AspirationMainPageActivity activity;

    public AspirationMainEnrollClickListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LineEnrollHomeActivity.Companion companion = LineEnrollHomeActivity.Companion;
        Activity hostActivity = AspirationMainPageActivity.hostActivity(activity);
        // This throws IllegalStateException naming "activity" if the host Activity is null, so
        // launchEnroll only ever receives a non-null Activity.
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
        companion.launchEnroll(hostActivity);
    }
}
