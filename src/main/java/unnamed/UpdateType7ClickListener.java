package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType7Activity;

/**
 * Sends every click to the update activity's N method, whatever view was clicked.
 */
public class UpdateType7ClickListener implements View.OnClickListener {
    public final UpdateType7Activity activity;

    public UpdateType7ClickListener(UpdateType7Activity updateType7Activity) {
        this.activity = updateType7Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.N();
    }
}
