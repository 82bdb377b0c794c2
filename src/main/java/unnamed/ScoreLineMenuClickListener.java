/*
 * Click handler held by AspirationMainPageActivity. It opens LineEnrollHomeActivity through its
 * companion's launchLine, using the host activity that AspirationMainPageActivity.hostActivity
 * returns for the stored page.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.search.activity.LineEnrollHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreLineMenuClickListener implements View.OnClickListener {
    public final AspirationMainPageActivity activity;

    @Override
    public final void onClick(View view) {
        LineEnrollHomeActivity.Companion companion = LineEnrollHomeActivity.Companion;
        // The host is looked up on each click rather than stored at construction, so it is
        // whatever the page holds at tap time.
        Activity hostActivity = AspirationMainPageActivity.hostActivity(this.activity);
        // Kotlin's check throws IllegalStateException if the host activity is null, so launchLine
        // never receives null.
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
        companion.launchLine(hostActivity);
    }

    public ScoreLineMenuClickListener(AspirationMainPageActivity aspirationMainPageActivity) {
        this.activity = aspirationMainPageActivity;
    }
}
