/*
 * Closes the choice dialog of a MajorDetailsActivity when the bound view is clicked, and does
 * nothing if the activity has no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class MajorDetailsDismissListener implements View.OnClickListener {
    public final MajorDetailsActivity activity;

    public MajorDetailsDismissListener(MajorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@Nullable View it) {
        if (MajorDetailsActivity.getChoiceDialog(activity) != null) {
            // The dialog is read a second time; if that read comes back null, the branch throws a
            // NullPointerException instead of skipping the dismiss.
            Dialog choiceDialog = MajorDetailsActivity.getChoiceDialog(activity);
            if (choiceDialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            choiceDialog.dismiss();
        }
    }

}
