/*
 * Pull-to-refresh handler for the aspiration main page. It asks the activity's presenter to
 * request the home data again.
 */
package unnamed;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AspirationRefreshListener implements OnRefreshListener {
    public final AspirationMainPageActivity activity;

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The refresh indicator is not finished in this method, so ending it is left to whatever
        // handles the home data reply.
        AspirationMainPageActivity.requirePresenter(this.activity).requestHomeData();
    }

    public AspirationRefreshListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }
}
