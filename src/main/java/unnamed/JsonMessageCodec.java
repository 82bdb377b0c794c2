/*
 * Turns values into JSON text and back, leaving the byte conversion to StringBufferCodec.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Message codec that encodes and decodes messages as JSON strings.
 */
public final class JsonMessageCodec implements MessageCodec<Object> {
  public static final JsonMessageCodec instance = new JsonMessageCodec();

  @Override
  public ByteBuffer encodeMessage(Object message) {
    // Null maps to null in both directions, so no bytes are produced or parsed for it.
    if (message == null) {
      return null;
    }

    // A converted value that is a plain string is quoted to stay valid JSON, so hi is sent as
    // "hi"; any other value relies on toString producing JSON text.
    final Object wrapped = JsonValueConverter.convert(message);

    return wrapped instanceof String
        ? StringBufferCodec.INSTANCE.encodeMessage(JSONObject.quote((String) wrapped))
        : StringBufferCodec.INSTANCE.encodeMessage(wrapped.toString());
  }

  @Override
  public Object decodeMessage(ByteBuffer message) {
    if (message == null) {
      return null;
    }

    try {
      String raw = StringBufferCodec.INSTANCE.decodeMessage(message);

      JSONTokener tokener = new JSONTokener(raw);

      Object current = tokener.nextValue();

      // Text left after the first value, as in 1 2, is rejected rather than ignored.
      if (tokener.more()) {
        throw new IllegalArgumentException("Invalid JSON");
      }
      return current;
    } catch (JSONException ex) {
      throw new IllegalArgumentException("Invalid JSON", ex);
    }
  }
}
