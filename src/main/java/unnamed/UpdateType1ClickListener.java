/*
 * Click handler that forwards any click on its view to UpdateType1Activity's method N.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType1Activity;

public class UpdateType1ClickListener implements View.OnClickListener{
    public final UpdateType1Activity activity;

    public UpdateType1ClickListener(UpdateType1Activity updateType1Activity) {
        this.activity = updateType1Activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.N();
    }
}
