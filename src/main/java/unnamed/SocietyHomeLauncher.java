/*
 * Navigation action that starts the new society home activity from the stored context, using an
 * explicit intent with no extras or flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;

public final class SocietyHomeLauncher implements NavigationAction {
    public final Context context;

    @Override
    public final void navigate() {
        Context context = this.context;
        context.startActivity(new Intent(context, SocietyHomeNewActivity.class));
    }

    public SocietyHomeLauncher(Context context) {
        this.context = context;
    }
}
