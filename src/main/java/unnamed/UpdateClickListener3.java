package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType9Activity;

/**
 * Forwards every click to the activity's N() without any checks of its own.
 */
public class UpdateClickListener3 implements View.OnClickListener {
    public final UpdateType9Activity activity;

    public UpdateClickListener3(UpdateType9Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        this.activity.N();
    }
}
