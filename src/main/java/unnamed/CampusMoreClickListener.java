/*
 * Passes a click, together with the clicked view, to CampusDetailActivity.onPopupTriggered.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.school.campus.CampusDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CampusMoreClickListener implements View.OnClickListener {
    public final CampusDetailActivity activity;

    public CampusMoreClickListener(CampusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CampusDetailActivity activity = this.activity;
        // A null view throws at this Kotlin check before the activity is reached.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        CampusDetailActivity.onPopupTriggered(activity, it);
    }

}
