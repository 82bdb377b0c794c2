/*
 * A shared, stateless click listener: any click goes through ARouter to /app/societyHome, ignoring
 * the tapped view.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class GroupChatJoinSocietyClickListener implements View.OnClickListener {
    public static final GroupChatJoinSocietyClickListener INSTANCE = new GroupChatJoinSocietyClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/app/societyHome").navigation();
    }
}
