/*
 * Opens the user main page for the first recommended user in the home data's tabs, using the
 * context supplied at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UserHomeClickListener implements View.OnClickListener {
    public final Context context;
    public final RecommendHomeBeans homeData;

    @Override
    public final void onClick(View it) {
        UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
        Context hostContext = this.context;
        RecommendHomeBeans.Tabs tabs = this.homeData.getTabs();
        Intrinsics.checkExpressionValueIsNotNull((Object) tabs, "data.tabs");
        // Only element 0 is read. An empty userROList throws IndexOutOfBoundsException on click,
        // and a null tabs, user or id fails its Kotlin check before start is called.
        RecommendHomeBeans.RecommonUser user = (RecommendHomeBeans.RecommonUser) tabs.getUserROList().get(0);
        Intrinsics.checkExpressionValueIsNotNull((Object) user, "data.tabs.userROList[0]");
        String userId = user.getUserId();
        Intrinsics.checkExpressionValueIsNotNull((Object) userId, "data.tabs.userROList[0].userId");
        companion.start(hostContext, userId);
    }

    public UserHomeClickListener(Context context, RecommendHomeBeans homeData) {
        this.context = context;
        this.homeData = homeData;
    }
}
