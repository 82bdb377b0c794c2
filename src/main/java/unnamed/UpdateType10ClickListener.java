/*
 * Click listener that calls UpdateType10Activity.handleButtonClick; the clicked view is ignored,
 * so every view it is set on triggers the same action.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType10Activity;

public class UpdateType10ClickListener implements View.OnClickListener {
    public final UpdateType10Activity activity;

    public UpdateType10ClickListener(UpdateType10Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleButtonClick();
    }
}
