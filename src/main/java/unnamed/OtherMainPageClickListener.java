package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

/**
 * Click listener that navigates to another user's main page.
 * Passes the user ID to the other main page activity via ARouter.
 */
public class OtherMainPageClickListener implements View.OnClickListener {

    public final ClassmateAdapter owner;
    public final RecommendHomeBeans.RecommonUser user;

    public OtherMainPageClickListener(ClassmateAdapter owner, RecommendHomeBeans.RecommonUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // The route path and the "user_id" key must match the target page. The user is the one
        // captured at construction.
        ARouter.getInstance()
                .build("/app/otherMainPage")
                .withString("user_id", user.getUserId())
                .navigation();
    }
}
