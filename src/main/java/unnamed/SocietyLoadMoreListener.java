/*
 * Forwards the refresh layout's load-more event to the owning TopicDynamicListFragment through its
 * static loadMore helper.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SocietyLoadMoreListener implements OnLoadMoreListener {
   public final TopicDynamicListFragment owner;

   public SocietyLoadMoreListener(TopicDynamicListFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public final void onLoadMore(@NotNull RefreshLayout it) {
      // The RefreshLayout is only null-checked and otherwise unused; a null throws before loading
      // starts.
      Intrinsics.checkParameterIsNotNull(it, "it");
      TopicDynamicListFragment.loadMore(this.owner);
   }
}
