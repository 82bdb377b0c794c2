/*
 * Paging for RecommendFragment2's refresh layout. Load-more advances the fragment's page number by
 * one and reloads, while pull-to-refresh resets it to 1 and reloads. Both stop the layout's
 * indicator right after calling loadData.
 */
package unnamed;

import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RefreshLoadMoreListener implements OnRefreshLoadMoreListener {
   public final RecommendFragment2 screen;

   public RefreshLoadMoreListener(RecommendFragment2 screen) {
      this.screen = screen;
   }

   @Override
   public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
      Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
      // The page number is bumped before loadData runs, so loadData picks up the new page; from
      // page 3, a load-more requests page 4.
      RecommendFragment2.setPageNo(this.screen, RecommendFragment2.getPageNo(this.screen) + 1);
      this.screen.loadData();
      ((SmartRefreshLayout)this.screen.getView().findViewById(R.id.refresh)).finishLoadMore();
   }

   @Override
   public void onRefresh(@NotNull RefreshLayout refreshLayout) {
      Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
      // After the reset, the next load-more asks for page 2.
      RecommendFragment2.setPageNo(this.screen, 1);
      this.screen.loadData();
      ((SmartRefreshLayout)this.screen.getView().findViewById(R.id.refresh)).finishRefresh();
   }
}
