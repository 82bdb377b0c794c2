/*
 * Click listener that holds an UpdateType5Activity and forwards each click, whatever view it came
 * from, to that activity's N method.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType5Activity;

public class UpdateCancelListener implements View.OnClickListener {
    public final UpdateType5Activity activity;

    public UpdateCancelListener(UpdateType5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.N();
    }
}
