/*
 * Click handler that opens AllMajorActivity from the main aspiration page. It uses the stored
 * activity both to build the Intent and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;

public final class AllMajorClickListener implements View.OnClickListener {
    public AllMajorClickListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    public final AspirationMainPageActivity activity;

    @Override
    public final void onClick(View view) {
        // The Intent's context comes from AspirationMainPageActivity.hostActivity applied to the
        // stored activity, while startActivity is called on the stored activity itself.
        this.activity.startActivity(new Intent(AspirationMainPageActivity.hostActivity(this.activity), AllMajorActivity.class));
    }
}
