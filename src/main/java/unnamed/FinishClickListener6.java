package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType11Activity;

public class FinishClickListener6 implements View.OnClickListener {
    public final UpdateType11Activity activity;

    public FinishClickListener6(UpdateType11Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the update screen on click; no result is set.
        activity.finish();
    }
}
