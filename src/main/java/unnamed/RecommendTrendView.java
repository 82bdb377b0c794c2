/*
 * View contract for a recommend feed screen. Callers use it to show a trend, show a page of
 * recommendations, show an empty state, refresh the list, and signal that loading has finished.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.bean.TrendBean;

import org.jetbrains.annotations.NotNull;

public interface RecommendTrendView extends IBaseView {
    void showTrend(@NotNull TrendBean behavior);
    void showRecommendList(@NotNull CommonDataListBean<RecommendHomeBeans> uceBehaviorAndRefresh);
    void showEmptyState();
    void refreshList();
    void onLoadComplete();
}
