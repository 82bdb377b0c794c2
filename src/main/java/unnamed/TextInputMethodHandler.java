/*
 * Dispatches Flutter text-input channel calls (show, hide, setClient, setPlatformViewClient,
 * setEditingState and clearClient) to TextInputChannel.a(channel), unpacking their JSON or int
 * arguments. Each recognised call replies with success, or with an error when its JSON cannot be
 * read, and unknown methods get notImplemented. When TextInputChannel.a(channel) is null, the call
 * returns without replying to result.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.systemchannels.TextInputChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextInputMethodHandler implements FlutterMethodChannel.MethodCallHandler {
  public final TextInputChannel channel;

  public TextInputMethodHandler(TextInputChannel channel) {
    super();
    this.channel = channel;
  }

  @Override
  public void onMethodCall(@NonNull ChannelMethodCall methodCall, @NonNull FlutterMethodChannel.Result2 result) {
    if (TextInputChannel.a(channel) == null) {
      return;
    }
    String method = methodCall.method;
    Object args = methodCall.arguments;

    FlutterLogger.log("TextInputChannel", "Received '" + method + "' message.");
    // Stays -1 until setClient or setPlatformViewClient reads the real id.
    int inputTargetId = -1;
    switch (method) {
      case "TextInput.show":
        TextInputChannel.a(channel).show();
        result.success(null);
        break;
      case "TextInput.hide":
        TextInputChannel.a(channel).a();
        result.success(null);
        break;
      case "TextInput.setClient":
        try {
          // setClient expects a JSON array holding the client id and then its configuration
          // object; a JSONException or NoSuchFieldException is sent back as an error reply with
          // code "error" and the exception message.
          JSONArray argumentList = (JSONArray) args;
          inputTargetId = argumentList.getInt(0);
          JSONObject jsonConfiguration = argumentList.getJSONObject(1);
          TextInputChannel.a(channel).a(inputTargetId, TextInputChannel.a.a(jsonConfiguration));
          result.success(null);
        } catch (JSONException | NoSuchFieldException e) {
          result.error("error", e.getMessage(), null);
        }
        break;
      case "TextInput.setPlatformViewClient":
        // The single int argument is the platform view id.
        inputTargetId = (Integer) args;
        TextInputChannel.a(channel).a(inputTargetId);
        result.success(null);
        break;
      case "TextInput.setEditingState":
        try {
          JSONObject jsonConfiguration = (JSONObject) args;
          TextInputChannel.a(channel).a(TextInputChannel.c.a(jsonConfiguration));
          result.success(null);
        } catch (JSONException e) {
          result.error("error", e.getMessage(), null);
        }
        break;
      case "TextInput.clearClient":
        TextInputChannel.a(channel).b();
        result.success(null);
        break;
      default:
        result.notImplemented();
        break;
    }
  }
}
