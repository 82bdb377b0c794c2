/*
 * Paging for the review list of EvaluateDetailActivity. Each callback sets the activity's page
 * field before it calls fetchEvaluates, and the boolean it passes tells a refresh (true) from an
 * append (false).
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.evaluate.EvaluateDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-down reloads the reviews from page 1; load-more asks for the next page.
 */
public class EvaluateDetailRefreshListener implements OnRefreshLoadMoreListener {
    public final EvaluateDetailActivity activity;

    public EvaluateDetailRefreshListener(EvaluateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.fetchEvaluates(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // From page 3, load-more asks for page 4.
        activity.page++;
        activity.fetchEvaluates(false);
    }
}
