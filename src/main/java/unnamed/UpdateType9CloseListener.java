package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType9Activity;

public class UpdateType9CloseListener implements View.OnClickListener {
    public final UpdateType9Activity activity;

    public UpdateType9CloseListener(UpdateType9Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
