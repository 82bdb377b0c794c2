/*
 * Click listener for the update screen that calls the activity's N method on every click and
 * ignores the clicked view.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType12Activity;

public class UpdateCloseListener implements View.OnClickListener {

    public final UpdateType12Activity activity;

    @Override
    public void onClick(View v) {
        activity.N();
    }

    public UpdateCloseListener(UpdateType12Activity activity) {
        this.activity = activity;
    }
}
