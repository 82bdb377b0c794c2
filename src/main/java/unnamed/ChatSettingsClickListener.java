/*
 * Click handler that sends every click to the activity's static invokeShowPhoneActions, passing
 * the chat id that was captured at construction.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.activity.C2CChatSettingsActivity;

public final class ChatSettingsClickListener implements View.OnClickListener {
    public final C2CChatSettingsActivity activity;
    public final String chatId;

    public ChatSettingsClickListener(C2CChatSettingsActivity activity, String chatId) {
        this.activity = activity;
        this.chatId = chatId;
    }

    @Override
    public final void onClick(View it) {
        C2CChatSettingsActivity.invokeShowPhoneActions(this.activity, this.chatId);
    }
}
