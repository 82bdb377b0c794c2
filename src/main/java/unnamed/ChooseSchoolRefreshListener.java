/*
 * Connects a SmartRefreshLayout pull-to-refresh gesture to ChooseSchoolActivity by calling the
 * activity's refresh trigger through a static accessor on each callback.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.ChooseSchoolActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * @description: 刷新数据
 **/
public final class ChooseSchoolRefreshListener implements OnRefreshListener {
    public final ChooseSchoolActivity activity;

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        // Throws before any refresh starts if the layout argument is null.
        Intrinsics.checkParameterIsNotNull(it, "it");
        ChooseSchoolActivity.access$triggerRefresh(activity);
    }

    public ChooseSchoolRefreshListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
