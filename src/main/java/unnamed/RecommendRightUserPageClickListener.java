/*
 * Opens one recommended user's home page from the home recommendation data captured at
 * construction. data.tabs.userROList is read on every click, so the list is used as it stands at
 * click time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendRightUserPageClickListener implements View.OnClickListener {
   public final Context context;
   public final RecommendHomeBeans data;

   @Override
   public final void onClick(View view) {
      RecommendHomeBeans.Tabs tabs = this.data.getTabs();
      // Each Intrinsics check throws, naming the path in its label, if that step is null. A
      // missing tabs, user or userId fails here, before any screen starts.
      Intrinsics.checkExpressionValueIsNotNull(tabs, "data.tabs");
      // This always opens the profile of the third user in the list. It throws if the list has
      // fewer than three entries.
      Object user = tabs.getUserROList().get(2);
      Intrinsics.checkExpressionValueIsNotNull(user, "data.tabs.userROList[2]");
      String userId = ((RecommendHomeBeans.RecommonUser)user).getUserId();
      Intrinsics.checkExpressionValueIsNotNull(userId, "data.tabs.userROList[2].userId");
      // The context given at construction is the one that starts the page.
      UserMainPageActivity.Companion.start(this.context, userId);
   }

   public RecommendRightUserPageClickListener(Context context, RecommendHomeBeans data) {
      this.context = context;
      this.data = data;
   }
}
