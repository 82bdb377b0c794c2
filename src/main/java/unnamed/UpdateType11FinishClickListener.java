package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType11Activity;

public class UpdateType11FinishClickListener implements View.OnClickListener {
    public final UpdateType11Activity activity;

    public UpdateType11FinishClickListener(UpdateType11Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the update screen on click; no result is set.
        activity.finish();
    }
}
