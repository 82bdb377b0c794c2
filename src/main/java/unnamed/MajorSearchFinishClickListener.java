/*
 * Click listener that closes the MajorSearchActivity it was built with.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.MajorSearchActivity;

/**
 * 关闭
 */

public final class MajorSearchFinishClickListener implements View.OnClickListener {
    public final MajorSearchActivity activity;

    @Override
    public final void onClick(View it) {
        // Only this activity is finished, and no result is set here.
        this.activity.finish();
    }

    public MajorSearchFinishClickListener(MajorSearchActivity activity) {
        this.activity = activity;
    }
}
