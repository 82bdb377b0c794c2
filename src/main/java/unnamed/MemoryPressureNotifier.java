/*
 * Sends a memory pressure warning to Flutter over the "flutter/system" message channel, which is
 * created once per instance with the JSON codec.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MemoryPressureNotifier {
    @NonNull
    public final BasicMessageChannel<Object> channel;

    public MemoryPressureNotifier(@NonNull Tha dartExecutor) {
        this.channel = new BasicMessageChannel<>(dartExecutor, "flutter/system", JsonMessageCodec.INSTANCE);
    }

    public void sendMemoryPressure() {
        lha.c("SystemChannel", "Sending memory pressure warning to Flutter.");
        // The message is the one-entry map {"type": "memoryPressure"}, which the JSON codec sends
        // as an object.
        Map<String, Object> message = new HashMap<>(1);
        message.put("type", "memoryPressure");
        this.channel.send(message);
    }
}
