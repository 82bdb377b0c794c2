package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundActivity;

/**
 * Pulling the classmate row past its end opens the playground, where all classmates are listed.
 */
public final class ClassmateDragListener implements NavigationAction {
    public final Context context;

    public ClassmateDragListener(Context context) {
        this.context = context;
    }

    @Override
    public final void navigate() {
        context.startActivity(new Intent(context, PlaygroundActivity.class));
    }
}
