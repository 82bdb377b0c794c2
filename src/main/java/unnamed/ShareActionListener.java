/*
 * Turns an item action from the dynamic list into a like request on the fragment's presenter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShareActionListener implements DynamicAdapter.ItemActionListener {
   public final OtherDynamicFragment fragment;

   public ShareActionListener(OtherDynamicFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemAction(@NotNull String id, @NotNull String type) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(type, "type");
      // ARTICLE and MOMENT are passed through with their own type, and any other type is silently
      // ignored.
      if (Intrinsics.areEqual(type, "ARTICLE")) {
         this.fragment.mPresenter.likeItem(id, "ARTICLE");
      } else if (Intrinsics.areEqual(type, "MOMENT")) {
         this.fragment.mPresenter.likeItem(id, "MOMENT");
      }

   }
}
