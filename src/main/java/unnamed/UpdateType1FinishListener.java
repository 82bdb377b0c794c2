package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType1Activity;

public class UpdateType1FinishListener implements View.OnClickListener {
  public final UpdateType1Activity activity;

  public UpdateType1FinishListener(UpdateType1Activity updateType1Activity) {
    this.activity = updateType1Activity;
  }

  @Override
  public void onClick(View view) {
    // K() runs before finish(), while the activity is still alive.
    activity.K();
    activity.finish();
  }
}
