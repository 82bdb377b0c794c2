/*
 * Starts a reload of the topic dynamic list whenever the user pulls to refresh.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RefreshLayoutListener implements OnRefreshListener {
   public final TopicDynamicListFragment target;

   @Override
   public final void onRefresh(@NotNull RefreshLayout it) {
      // Fails fast if the refresh layout is null, then passes control to the fragment's static
      // refresh accessor.
      Intrinsics.checkParameterIsNotNull(it, "it");
      TopicDynamicListFragment.refresh(this.target);
   }

   public RefreshLayoutListener(TopicDynamicListFragment fragment) {
      this.target = fragment;
   }
}
