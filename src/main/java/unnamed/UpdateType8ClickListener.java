/*
 * Click handler that, on any click of its view, calls N on the UpdateType8Activity it was
 * constructed with.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType8Activity;

public class UpdateType8ClickListener implements View.OnClickListener {

    public final UpdateType8Activity activity;

    public UpdateType8ClickListener(UpdateType8Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.N();
    }
}
