/*
 * When the attached view is clicked, calls N() on the held UpdateType6Activity; the View argument
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType6Activity;

public class UpdateClickListener implements View.OnClickListener {
    public final UpdateType6Activity activity;

    @Override
    public void onClick(View it) {
        this.activity.N();
    }

    public UpdateClickListener(UpdateType6Activity activity) {
        this.activity = activity;
    }
}
