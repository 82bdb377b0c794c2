/*
 * Click handler for the major-direction list screen; each click builds and shows a new
 * AlertDataDialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.major.activity.MajorDirectionAllListActivity;

public final class MajorDirectionDialogListener implements View.OnClickListener {
    public final MajorDirectionAllListActivity activity;

    @Override
    public final void onClick(View it) {
        (new AlertDataDialog.Builder(this.activity)).build().show();
    }

    public MajorDirectionDialogListener(MajorDirectionAllListActivity activity) {
        this.activity = activity;
    }
}
