/*
 * Handles taps on messages in a chat MessageLayout. A long press opens the item popup menu for
 * that message, and a tap on a sender's avatar navigates with ARouter to a profile page.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.common.http.UserManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatItemClickListener implements MessageLayout.OnItemClickListener {

    public final ChatActivity activity;
    public final MessageLayout layout;

    public ChatItemClickListener( ChatActivity activity, MessageLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onMessageLongClick(View view, int i, MessageInfo messageInfo) {
        MessageLayout layout = this.layout;
        // The popup is opened by the layout stored at construction, with the position, message and
        // pressed view passed through.
        layout.showItemPopMenu( i, messageInfo, view);
    }

    @Override
    public void onUserIconClick(View view, int i, MessageInfo messageInfo) {

        String identifier = messageInfo.getFromUser();
        // Avatars on messages from the sender id "administrator" lead nowhere. getFromUser must be
        // non-null, since equals is called on it.
        boolean isAdministrator = identifier.equals("administrator");
        if (!isAdministrator){
            String userID = messageInfo.getFromUser();
            // The user's own id routes to /app/mineMainPage and any other id to
            // /app/otherMainPage; both pass the id as user_id.
            if (UserManager.isSelf(userID)) {
                ARouter.getInstance().build("/app/mineMainPage").withString("user_id",userID).navigation();
            } else {
                ARouter.getInstance().build("/app/otherMainPage").withString("user_id",userID).navigation();
            }
        }

    }
}
