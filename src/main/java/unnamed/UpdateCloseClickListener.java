package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType10Activity;

/**
 * The close button only finishes the update screen and does nothing else.
 */
public class UpdateCloseClickListener implements View.OnClickListener {
    public final UpdateType10Activity activity;

    public UpdateCloseClickListener(UpdateType10Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
