package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType4Activity;

/**
 * Click listener that calls N() on UpdateType4Activity.
 */
public class UpdateType4ClickListener implements View.OnClickListener {

    public final UpdateType4Activity activity;

    public UpdateType4ClickListener(UpdateType4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click makes the same call.
        activity.N();
    }
}
