package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType2Activity;

/**
 * Forwards every click to the activity's N().
 */
public class UpdateType2ClickListener implements View.OnClickListener {
    public final UpdateType2Activity activity;
    public UpdateType2ClickListener(UpdateType2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.N();
    }
}
