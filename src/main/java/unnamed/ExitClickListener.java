package unnamed;

import android.view.View;

import com.quasanix.common.manager.ActivityManager;
import com.quasanix.md51schoollife.modules.MainActivity;

/**
 * OK button of the exit popup shown when the server asks for a restart: closes the popup and the app.
 */
public class ExitClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getExitPopup(activity).dismiss();
        ActivityManager.finishAll();
    }
}
