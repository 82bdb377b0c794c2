/*
 * Click handler on the major details screen that asks the activity's presenter to unfollow the
 * current major by its id, then closes the choice dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class MajorDetailsClickListener implements View.OnClickListener {

    public final MajorDetailsActivity host;

    public MajorDetailsClickListener(MajorDetailsActivity majorDetailsActivity) {
        host = majorDetailsActivity;
    }

    @Override
    public final void onClick(@Nullable View view) {
        // The unfollow request is sent first; the dialog is dismissed afterwards only if it exists.
        MajorDetailsActivity.getMvpPresenter(host).unfollowMajor(MajorDetailsActivity.getMajorId(host));
        // With no dialog held, only the unfollow request is made.
        if (MajorDetailsActivity.getChoiceDialog(host) != null) {
            Dialog amymychoicedialog = MajorDetailsActivity.getChoiceDialog(host);
            // The dialog is read a second time here; if that read returns null, a
            // NullPointerException is thrown.
            if (amymychoicedialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            amymychoicedialog.dismiss();
        }
    }
}
