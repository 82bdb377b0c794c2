package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.nio.ByteBuffer;

/**
 * A named channel that encodes messages with a codec and passes them through a binary messenger.
 */
public final class BasicMessageChannel<T> {
    @NonNull
    public final BinaryMessenger messenger;
    @NonNull
    public final String name;
    @NonNull
    public final MessageCodec<T> codec;

    /**
     * name identifies this channel to the messenger and also tags its log lines.
     */
    public BasicMessageChannel(@NonNull BinaryMessenger messenger, @NonNull String name, @NonNull MessageCodec<T> codec) {
        super();
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Recipient of corresponding message sent from destination.
     *
     * @param <T> the type of a message to be received.
     */
    public interface Reply<T> {
        /**
         * Handles the specified message.
         *
         * @param message a message sent from the destination.
         */
        void reply(@Nullable T message);
    }

    /**
     * Sends without expecting a reply, so no reply wrapper is created.
     */
    public void send(@Nullable T message) {
        this.send(message, (BasicMessageChannel.Reply<T>)null);
    }

    /**
     * Encodes and sends a message on this channel.
     *
     * @param message the message object to send.
     * @param callback a {@link BasicMessageChannel.Reply} which will be
     * called with the decoded reply, or null when no reply is wanted.
     */
    @UiThread
    public void send(@Nullable T message, @Nullable BasicMessageChannel.Reply<T> callback) {
        // A null callback passes a null reply to the messenger instead of a wrapper.
        this.messenger.send(this.name, this.codec.encode(message), (BinaryMessenger.BinaryReply)(callback == null ? null : new b(callback, (SyntheticMarker)null)));
    }

    /**
     * Handler of incoming messages.
     */
    public interface MessageHandler<T> {
        /**
         * Handles the specified message.
         *
         * @param message the message.
         * @param reply a {@link BasicMessageChannel.Reply} used for submitting a reply back to the
         * sender.
         */
        void onMessage(@Nullable T message, @NonNull BasicMessageChannel.Reply<T> reply);
    }

    /**
     * Registers a message handler on this channel.
     *
     * @param handler a {@link BasicMessageChannel.MessageHandler} implementation.
     */
    @UiThread
    public void setMessageHandler(@Nullable BasicMessageChannel.MessageHandler<T> handler) {
        // A null handler is passed through as null instead of being wrapped.
        this.messenger.setMessageHandler(this.name, handler == null ? null : new a(handler, (SyntheticMarker)null));
    }

    /**
     * Adapter wrapping a {@link BasicMessageChannel.Reply}
     * in a {@link BinaryMessenger.BinaryReply}.
     */
    private final class b implements BinaryMessenger.BinaryReply {
        public final BasicMessageChannel.Reply<T> replyHandler;

        public b(BasicMessageChannel.Reply<T> replyHandler, SyntheticMarker marker) {
            this(replyHandler);
        }

        @Override
        public void reply(@Nullable ByteBuffer reply) {
            // A RuntimeException from decoding or from the callback is logged and not thrown back
            // into the messenger.
            try {
                this.replyHandler.reply(codec.decode(reply));
            } catch (RuntimeException e2) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message reply", e2);
            }
        }

        public b(@NonNull BasicMessageChannel.Reply<T> replyHandler) {
            this.replyHandler = replyHandler;
        }
    }

    final class a implements BinaryMessenger.BinaryMessageHandler {
        public final MessageHandler<T> handler;

        public a(@NonNull MessageHandler<T> handler) {
            super();
            this.handler = handler;
        }

        @Override
        public void onMessage(@Nullable ByteBuffer message, @NonNull BinaryMessenger.BinaryReply reply) {
            // If decoding or the handler throws, the failure is logged and the sender still gets a
            // null reply.
            try {
                this.handler.onMessage(codec.decode(message), new ResultForwardingCallback(this, reply));
            } catch (RuntimeException ex) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", ex);
                reply.reply(null);
            }
        }

        public a(MessageHandler<T> handler, SyntheticMarker marker) {
            this(handler);
        }
    }

    /**
     * Static accessors for the codec and name fields.
     */
    public static MessageCodec a(BasicMessageChannel channel) {
        return channel.codec;
    }

    public static String b(BasicMessageChannel channel) {
        return channel.name;
    }
}
