package unnamed;

import android.content.Context;
import android.view.View;

import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that navigates to a user's main page.
 * Uses the user ID from the recommendation home data at a specific position.
 */
public final class UserPageClickListener implements View.OnClickListener {

    public final Context context;
    public final RecommendHomeBeans homeBeans;

    /**
     * Creates a user page click listener.
     *
     * @param context The context for navigation
     * @param homeBeans The home data containing the recommended users
     */
    public UserPageClickListener(Context context, RecommendHomeBeans homeBeans) {
        this.context = context;
        this.homeBeans = homeBeans;
    }

    /**
     * The user id is read from homeBeans at click time, not at construction.
     */
    @Override
    public final void onClick(View view) {
        UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
        Context ctx = context;
        // Extract user ID from the second recommended user in the tabs
        RecommendHomeBeans.Tabs tabs = homeBeans.getTabs();
        Intrinsics.checkExpressionValueIsNotNull(tabs, "data.tabs");
        // Always opens the user at index 1, the second entry. The list needs at least two entries,
        // or get(1) throws IndexOutOfBoundsException.
        Object user = tabs.getUserROList().get(1);
        Intrinsics.checkExpressionValueIsNotNull(user, "data.tabs.userROList[1]");
        String userId = ((RecommendHomeBeans.RecommonUser) user).getUserId();
        Intrinsics.checkExpressionValueIsNotNull(userId, "data.tabs.userROList[1].userId");
        companion.start(ctx, userId);
    }
}
