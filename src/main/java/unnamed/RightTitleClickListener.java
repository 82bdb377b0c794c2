/*
 * Opens the student authentication route through ARouter when the playground filter's right title
 * is tapped.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.global.IRouter;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

/**
 * The playground filter's "去认证" title: opens student authentication.
 */
public final class RightTitleClickListener implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public RightTitleClickListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The route is built anew on each tap with no extras, and navigation() gets no context, so
        // the held activity takes no part.
        ARouter.getInstance().build(IRouter.STU_AUTH).navigation();
    }
}
