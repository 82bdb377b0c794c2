package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType12Activity;

public class UpdateType12FinishClickListener implements View.OnClickListener {
    public final UpdateType12Activity activity;

    public UpdateType12FinishClickListener(UpdateType12Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
