package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType9Activity;

public class UpdateFinishListener2 implements View.OnClickListener {
    public final UpdateType9Activity activity;

    public UpdateFinishListener2(UpdateType9Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
