/*
 * Click listener that opens the aspiration main page activity from the main activity; the clicked
 * view is ignored, and the held activity serves both as the intent's context and as its launcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;

public final class OpenAcademyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {

        Activity hostActivity = this.activity;
        hostActivity.startActivity(new Intent(hostActivity, AspirationMainPageActivity.class));
    }

    public OpenAcademyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}
