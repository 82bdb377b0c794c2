/*
 * Click listener that closes the update screen by finishing its activity, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType7Activity;

public class FinishActivityClickListener implements View.OnClickListener {
    public final UpdateType7Activity activity;

    public FinishActivityClickListener(UpdateType7Activity updateType7Activity) {
        this.activity = updateType7Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
