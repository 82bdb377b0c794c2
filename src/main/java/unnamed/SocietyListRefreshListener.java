/*
 * Restarts MySocietyListActivity's org list on pull-to-refresh. It sets the page back to 1 and
 * asks the activity's presenter to load that page for the activity's school id and type.
 */
package unnamed;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SocietyListRefreshListener implements OnRefreshListener {

    public final MySocietyListActivity activity;

    public SocietyListRefreshListener(MySocietyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        MySocietyListActivity.setPage(activity, 1);
        MySocietyListActivity.presenterOf(activity).loadOrgs(MySocietyListActivity.schoolIdOf(activity), MySocietyListActivity.typeOf(activity), MySocietyListActivity.pageOf(activity));
        ((SmartRefreshLayout) activity._$_findCachedViewById(R.id.smart_refresh)).finishRefresh(200);
    }
}
