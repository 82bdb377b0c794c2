package unnamed;

import android.view.View;

import com.quasanix.chat.activity.CampusUserChooseDefaultActivity;
import com.quasanix.chat.bean.CampusUserChatData;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/**
 * "完成": pins the chosen campus's conversation as the default one, unpins the others of the
 * list, and closes the screen.
 */
public class CampusUserDoneListener implements View.OnClickListener {
    public final CampusUserChooseDefaultActivity activity;

    public CampusUserDoneListener(CampusUserChooseDefaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CampusAdapter adapter = CampusUserChooseDefaultActivity.getAdapter(activity);
        CampusUserChatData selected = adapter.getSelected();
        if (selected != null) {
            for (CampusUserChatData data : adapter.getData()) {
                ConversationManagerKit.getInstance().setConversationTop(data.getConversationId(), data == selected);
            }
        }
        activity.finish();
    }
}
