/*
 * Closes the update activity when the bound view is clicked by calling finish on it.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType3Activity;

public class UpdateFinishClickListener implements View.OnClickListener {
    public final UpdateType3Activity activity;

    public UpdateFinishClickListener(UpdateType3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
