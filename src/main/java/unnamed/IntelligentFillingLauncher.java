/*
 * Click listener that opens IntelligentFillingActivity, using the stored MainActivity both as the
 * Intent's context and as the caller of startActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;

public final class IntelligentFillingLauncher implements View.OnClickListener {
    public final MainActivity activity;

    public IntelligentFillingLauncher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The clicked view is not consulted, so the same screen opens from whatever view this
        // listener is attached to.
        mainActivity.startActivity(new Intent(mainActivity, IntelligentFillingActivity.class));
    }
}
