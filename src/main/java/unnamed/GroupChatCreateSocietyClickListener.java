/*
 * A shared, stateless click listener: any click opens the /app/createSociety route through
 * ARouter.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class GroupChatCreateSocietyClickListener implements View.OnClickListener{

    public static final GroupChatCreateSocietyClickListener instance = new GroupChatCreateSocietyClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/app/createSociety").navigation();
    }

}
