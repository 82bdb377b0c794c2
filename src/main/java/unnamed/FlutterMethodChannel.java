package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import io.flutter.plugin.common.FlutterException;

import java.nio.ByteBuffer;

/**
 * A named channel for communicating with the Flutter application using asynchronous method calls.
 *
 * <p>Outgoing method calls and incoming results are encoded and decoded with the channel's
 * {@link MethodCodec}.
 */
public final class FlutterMethodChannel {
  /**
   * The channel name is appended to this, so log tags read as MethodChannel#name.
   */
  private static final String TAG = "MethodChannel#";

  public final BinaryMessenger messenger;

  public final String name;

  public final MethodCodec codec;

  /**
   * Creates a new channel associated with the specified {@link BinaryMessenger} and with the
   * specified name and the standard {@link StandardMethodCodec}.
   *
   * @param messenger a {@link BinaryMessenger} for message exchange with a Flutter application.
   * @param name a channel name String.
   */
  public FlutterMethodChannel(BinaryMessenger messenger, String name) {
    this(messenger, name, StandardMethodCodec.INSTANCE);
  }

  public static MethodCodec getCodec(FlutterMethodChannel channel) {
    return channel.codec;
  }

  public static String getName(FlutterMethodChannel channel) {
    return channel.name;
  }

  /**
   * Creates a new channel associated with the specified {@link BinaryMessenger} and with the
   * specified name and {@link MethodCodec}.
   *
   * @param messenger a {@link BinaryMessenger} for message exchange with a Flutter application.
   * @param name a channel name String.
   * @param codec a {@link MethodCodec}.
   */
  public FlutterMethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  /**
   * Invokes a method on this channel, optionally passing arguments, expecting no result.
   *
   * @param method a String identifying the method to invoke, not null.
   * @param arguments parameters for the method, may be null.
   */
  public @UiThread void invokeMethod(@NonNull String method, @Nullable Object arguments) {
    invokeMethod(method, arguments, null);
  }

  /**
   * Invokes a method on this channel with the specified arguments, expecting an asynchronous
   * result.
   *
   * @param method a String identifying the method to invoke, not null.
   * @param arguments parameters for the method, may be null.
   * @param callback a (success, error) {@link FlutterMethodChannel.Result2}, or null.
   */
  public @UiThread void invokeMethod(String method, @Nullable Object arguments, Result2 callback) {
    // A null callback goes out as a null reply handler, so no reply is decoded for fire-and-forget
    // calls.
    messenger.send(
        name,
        codec.encodeMethodCall(new MethodCall(method, arguments)),
        callback == null ? null : new MethodResultHandler(callback));
  }

  /**
   * Registers a method call handler on this channel.
   *
   * @param handler a {@link FlutterMethodChannel.MethodCallHandler}, or null to deregister.
   */
  public @UiThread void setMethodCallHandler(@Nullable MethodCallHandler handler) {
    // Wrapping decodes each raw message with this channel's codec before the handler sees it.
    messenger.setMessageHandler(
        name, handler == null ? null : new IncomingMethodCallHandler(handler));
  }

  /**
   * A handler of incoming method calls.
   */
  public interface MethodCallHandler {
    /**
     * Handles the specified method call received from Dart.
     *
     * @param call A {@link MethodCall}.
     * @param result A {@link FlutterMethodChannel.Result2} used for submitting the result of the call.
     */
    @UiThread
    void onMethodCall(@NonNull MethodCall call, @NonNull Result2 result);
  }

  /**
   * Method call result callback.
   */
  public interface Result2 {
    /**
     * Handles a successful result.
     *
     * @param result result to submit, may be null.
     */
    @UiThread
    void success(@Nullable Object result);

    /**
     * Handles an error result.
     *
     * @param code error code String.
     * @param message error message String, or null.
     * @param details error details, or null.
     */
    @UiThread
    void error(String code, @Nullable String message, @Nullable Object details);

    /**
     * Handles an empty reply, i.e. a call to an unimplemented method.
     */
    @UiThread
    void notImplemented();
  }

  /** Decodes incoming method calls and passes them to the registered handler. */
  final class IncomingMethodCallHandler implements BinaryMessenger.BinaryMessageHandler {
    /**
     * Inner, not static, because it reads the enclosing channel's codec and name.
     */
    public final MethodCallHandler handler;

    public IncomingMethodCallHandler(MethodCallHandler handler) {
      this.handler = handler;
    }

    @Override
    public @UiThread void onMessage(ByteBuffer message, final BinaryMessenger.BinaryReply reply) {
      // Decoding runs outside the try, so a message that fails to decode throws out of onMessage
      // and no reply is sent.
      final MethodCall call = codec.decodeMethodCall(message);
      try {
        // success and error reply with an encoded envelope. notImplemented replies with null,
        // which MethodResultHandler reads back as not implemented.
        handler.onMethodCall(
            call,
            new Result2() {
              public void success(Object result) {
                reply.reply(codec.encodeSuccessEnvelope(result));
              }

              public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
              }

              public void notImplemented() {
                reply.reply(null);
              }
            });
      } catch (RuntimeException e) {
        // A RuntimeException thrown by the handler during the call is logged and returned to the
        // caller as an error envelope with code "error" and the exception's message.
        Log.e(FlutterMethodChannel.TAG + name, "Failed to handle method call", e);
        reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
      }
    }
  }

  /**
   * Implements a {@link BinaryMessenger.BinaryReply} by decoding the reply envelope and passing
   * the result to the callback.
   */
  private final class MethodResultHandler implements BinaryMessenger.BinaryReply {
    /**
     * Inner, not static, because it decodes with the enclosing channel's codec and logs under its
     * name.
     */
    public final Result2 callback;

    public MethodResultHandler(Result2 callback) {
      this.callback = callback;
    }

    @Override
    public @UiThread void reply(ByteBuffer reply) {
      try {
        // A null reply means the other side did not implement the method, so it maps to
        // notImplemented rather than success(null).
        if (reply == null) {
          callback.notImplemented();
        } else {
          try {
            final Object result = codec.decodeEnvelope(reply);
            callback.success(result);
          } catch (FlutterException e) {
            // Decoding signals an error envelope by throwing FlutterException, whose code and
            // details are handed to error().
            callback.error(e.code, e.getMessage(), e.details);
          }
        }
      } catch (RuntimeException e) {
        // Exceptions thrown by the callback are logged and not rethrown, so they never reach the
        // messenger.
        Log.e(FlutterMethodChannel.TAG + name, "Failed to handle method call result", e);
      }
    }
  }
}
