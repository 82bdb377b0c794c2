/*
 * When the IM SDK reports that this login was forced offline, it routes through ARouter to
 * /app/login with showInvalid set to true.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.fragment.MainChatFragment;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

public class ForceOfflineListener extends IMEventListener {

    public final MainChatFragment fragment;

    public ForceOfflineListener(MainChatFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onForceOffline() {
        // The route is built from this listener alone, whichever screen is in front at the time.
        ARouter.getInstance().build("/app/login").withBoolean("showInvalid",true).navigation();
    }
}
