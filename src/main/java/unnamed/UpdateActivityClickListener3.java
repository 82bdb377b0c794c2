package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType2Activity;

/**
 * Forwards every click to the activity's N().
 */
public class UpdateActivityClickListener3 implements View.OnClickListener {
    public final UpdateType2Activity activity;
    public UpdateActivityClickListener3(UpdateType2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.N();
    }
}
