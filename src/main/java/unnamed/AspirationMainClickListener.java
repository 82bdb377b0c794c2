/*
 * Opens BatchLineActivity from the aspiration main page on click, whichever view was clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.university.activity.BatchLineActivity;

public final class AspirationMainClickListener implements View.OnClickListener {
    public final AspirationMainPageActivity activity;

    @Override
    public final void onClick(View it) {
        // The intent's context comes from the activity's host accessor, while the launch itself
        // goes through the activity.
        Intent intent = new Intent(AspirationMainPageActivity.hostActivity(this.activity), BatchLineActivity.class);
        this.activity.startActivity(intent);
    }

    public AspirationMainClickListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }
}
