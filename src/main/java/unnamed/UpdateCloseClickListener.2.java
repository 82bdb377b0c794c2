package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType4Activity;

public class UpdateCloseClickListener implements View.OnClickListener {
    public final UpdateType4Activity activity;

    public UpdateCloseClickListener(UpdateType4Activity activity) {
        this.activity = activity;
    }
    /**
     * Closing only finishes the update activity. Nothing else runs.
     */
    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
