/*
 * Callbacks a recommendation home view implements to show the recommended list or a trend item, or
 * to switch to a network-error or empty state, in addition to the base view methods.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.bean.TrendBean;

import org.jetbrains.annotations.NotNull;

public interface RecommendHomeView extends IBaseView {

    void showRecommendHomeList(@NotNull CommonDataListBean<RecommendHomeBeans> list);

    void showNetworkError();

    void showEmptyView();

    void showTrend(@NotNull TrendBean bean);
}
