package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.MajorSearchActivity;

/**
 * "Cancel" of the major search: closes it without a result.
 */
public final class MajorSearchCancelListener implements View.OnClickListener {

    public final MajorSearchActivity activity;

    public MajorSearchCancelListener(MajorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
