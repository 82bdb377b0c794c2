package unnamed;

import android.view.View;

import com.quasanix.chat.activity.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Click listener that removes a message from the activity and passes
 * the message's campus id on to the chat presenter.
 */
public class CampusServiceTeamApplyListener implements View.OnClickListener {

    public final ChatActivity activity;
    public final MessageInfo info;
    public final CustomMessageData data;

    public CampusServiceTeamApplyListener(ChatActivity activity, MessageInfo info, CustomMessageData data) {
        this.activity = activity;
        this.info = info;
        this.data = data;
    }

    /**
     * Removes this message from the activity's invite states, then hands the campus id to the
     * presenter. The presenter must be a ChatPresenter for the cast to work.
     */
    @Override
    public void onClick(View v) {
        // Remove the message
        ChatActivity.getInviteStates(activity).remove(info);

        // Hand the campus id to the presenter
        ((ChatPresenter) ChatActivity.getChatPresenterForUser(activity))
                .loadCampusOrg(data.campusId);
    }
}
