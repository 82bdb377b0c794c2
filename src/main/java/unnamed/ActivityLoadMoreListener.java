/*
 * Handles the load-more gesture on the society list screen. It moves the activity's page counter
 * forward by one, asks the presenter for that page of orgs, and then ends the refresh layout's
 * load animation.
 */
package unnamed;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ActivityLoadMoreListener implements OnLoadMoreListener {
    public final MySocietyListActivity activity;

    @Override
    public final void onLoadMore(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The page is raised before the request so that loadOrgs on the next line reads the new
        // value. For example, page 1 becomes 2 and page 2 is fetched. The load indicator is then
        // finished with a 200 ms delay right after the request is issued, not when its reply
        // arrives.
        MySocietyListActivity.setPage(this.activity, MySocietyListActivity.pageOf(this.activity) + 1);
        MySocietyListActivity.presenterOf(this.activity).loadOrgs(MySocietyListActivity.schoolIdOf(this.activity), MySocietyListActivity.typeOf(this.activity), MySocietyListActivity.pageOf(this.activity));
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.smart_refresh)).finishLoadMore(200);
    }

    public ActivityLoadMoreListener(MySocietyListActivity activity) {
        this.activity = activity;
    }
}
