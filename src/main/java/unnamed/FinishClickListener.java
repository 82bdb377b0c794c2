/*
 * Closes the given UpdateType5Activity when the view is tapped, whichever view it was.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType5Activity;

public class FinishClickListener implements View.OnClickListener {

    public final UpdateType5Activity activity;

    public FinishClickListener(UpdateType5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        this.activity.finish();
    }
}
