/*
 * Wraps the chat activity's static mark-read call in a Runnable, so whatever executes it can run
 * it later.
 */
package unnamed;

import com.quasanix.chat.activity.ChatActivity;

public class ChatActivityRunnable implements Runnable {
    public final ChatActivity activity;
    public ChatActivityRunnable(ChatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        ChatActivity.markMessagesReadStatic(activity);
    }
}
