/*
 * Closes the update activity it was built with by calling finish on any click of the view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType2Activity;

public class CloseClickListener implements View.OnClickListener{
    public final UpdateType2Activity activity;

    public CloseClickListener(UpdateType2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
