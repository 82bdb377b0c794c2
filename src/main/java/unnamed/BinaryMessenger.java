/*
 * Sends byte-buffer messages on named channels and registers handlers for channels. Replies come
 * back through Reply. Every method is marked to run on the UI thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    @UiThread
    void send(@NonNull String channel, @Nullable ByteBuffer message, @Nullable BinaryMessenger.Reply callback);

    @UiThread
    void setMessageHandler(@NonNull String channel, @Nullable BinaryMessenger.MessageHandler handler);

    public interface Reply {
        @UiThread
        void reply(@Nullable ByteBuffer reply);
    }

    public interface MessageHandler {
        @UiThread
        void onMessage(@Nullable ByteBuffer message, @NonNull BinaryMessenger.Reply reply);
    }
}
