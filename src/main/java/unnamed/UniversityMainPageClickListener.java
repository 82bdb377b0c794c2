/*
 * Toggles whether the university shown by the activity is followed. If it is already followed, the
 * unfollow dialog is shown; otherwise the activity's presenter is asked to follow the school by
 * its id.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;
import com.quasanix.common.utils.OnMultiClickListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniversityMainPageClickListener extends OnMultiClickListener {
    public final UniversityMainPageActivity activity;

    public UniversityMainPageClickListener(UniversityMainPageActivity universityMainPageActivity) {
        this.activity = universityMainPageActivity;
    }

    @Override // com.quasanix.common.utils.OnMultiClickListener
    public void onMultiClick(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // OnMultiClickListener calls onMultiClick. Unfollowing goes through the dialog, while
        // following is requested at once with no confirmation.
        if (this.activity.isFollowed()) {
            this.activity.showUnfollowDialog();
        } else {
            UniversityMainPageActivity.presenterOf(this.activity).followSchool(this.activity.getSchoolId());
        }
    }
}
