/*
 * Closes the update screen it was built for when tapped; either constructor stores its
 * UpdateType4Activity or UpdateType10Activity as a RootActivity.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType10Activity;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType4Activity;
import com.cretin.www.cretinautoupdatelibrary.utils.RootActivity;

public class UpdateCloseClickListener implements View.OnClickListener {
    /**
     * Typed as RootActivity so the one listener serves both screen types.
     */
    public final RootActivity activity;

    public UpdateCloseClickListener(UpdateType4Activity activity) {
        this.activity = activity;
    }

    public UpdateCloseClickListener(UpdateType10Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
