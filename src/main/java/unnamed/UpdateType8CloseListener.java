/*
 * Finishes the UpdateType8Activity when the view this listener is set on is clicked, which closes
 * that screen.
 */
package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType8Activity;

public class UpdateType8CloseListener implements View.OnClickListener {
    public final UpdateType8Activity activity;

    public UpdateType8CloseListener(UpdateType8Activity updateType8Activity) {
        this.activity = updateType8Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
