/*
 * Runnable that opens the school popup on the given ApplySchoolMemberActivity through a static
 * helper, so the call can be handed to anything that takes a Runnable.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApplySchoolMemberActivity;

public final class ApplySchoolMemberRunnable implements Runnable {
    public final ApplySchoolMemberActivity host;
    @Override
    public final void run() {
        ApplySchoolMemberActivity.callOpenSchoolPopup(host);
    }

    public ApplySchoolMemberRunnable(ApplySchoolMemberActivity applySchoolMemberActivity) {
        host = applySchoolMemberActivity;
    }
}
