/*
 * When run, completes the held method channel result with success(null), so the reply goes out
 * whenever this runnable is executed.
 */
package unnamed;

public class ResultRunnable implements Runnable {
    public final FlutterMethodChannel.Result callback;
    public final ConversationListener owner;

    public ResultRunnable(ConversationListener owner, FlutterMethodChannel.Result callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.success(null);
    }
}
