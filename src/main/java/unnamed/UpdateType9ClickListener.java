package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType9Activity;

/**
 * Forwards every click to the activity's N() without any checks of its own.
 */
public class UpdateType9ClickListener implements View.OnClickListener {
    public final UpdateType9Activity activity;

    public UpdateType9ClickListener(UpdateType9Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        this.activity.N();
    }
}
