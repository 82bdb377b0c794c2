/*
 * Connects SmartRefresh's load-more callback to the activity, so each pull past the list end
 * starts the activity's next-page load.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.ChooseSchoolActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 加载更多
 */
public final class ChooseSchoolLoadMoreListener implements OnLoadMoreListener {
    public final ChooseSchoolActivity activity;

    @Override
    public final void onLoadMore(@NotNull RefreshLayout it) {
        // Throws if the layout passed in is null. The layout is not otherwise used.
        Intrinsics.checkParameterIsNotNull(it, "it");
        ChooseSchoolActivity.access$triggerLoadMore(this.activity);
    }

    public ChooseSchoolLoadMoreListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }
}
