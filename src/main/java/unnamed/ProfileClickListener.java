/*
 * The single shared instance routes any tap through ARouter to /app/mineMainPage; it holds no
 * state, so one object serves every view.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 志愿首页头像：打开自己的主页。
 */
public final class ProfileClickListener implements View.OnClickListener {
    public static final ProfileClickListener INSTANCE = new ProfileClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/app/mineMainPage").navigation();
    }
}
