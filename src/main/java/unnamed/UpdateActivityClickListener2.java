package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType1Activity;

public class UpdateActivityClickListener2 implements View.OnClickListener {
  public final UpdateType1Activity activity;

  public UpdateActivityClickListener2(UpdateType1Activity updateType1Activity) {
    this.activity = updateType1Activity;
  }

  @Override
  public void onClick(View view) {
    // K() runs before finish(), while the activity is still alive.
    activity.K();
    activity.finish();
  }
}
