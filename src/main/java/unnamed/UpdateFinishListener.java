/*
 * Click handler that calls the update activity's K method and then finishes the activity, in that
 * order.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType8Activity;

public class UpdateFinishListener implements View.OnClickListener {
    public final UpdateType8Activity owner;

    public UpdateFinishListener(UpdateType8Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.K();
        owner.finish();
    }
};
