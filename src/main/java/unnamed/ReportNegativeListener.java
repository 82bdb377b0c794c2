package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" in the report choice dialog of the home feed: closes that dialog.
 */
public final class ReportNegativeListener implements View.OnClickListener {
    public final RecommendHomeFragment fragment;

    public ReportNegativeListener(RecommendHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = fragment.getChoiceDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
