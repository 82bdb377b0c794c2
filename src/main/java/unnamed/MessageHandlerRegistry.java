/*
 * Keeps a process-wide map from string keys to FlutterEngine objects, reached through a lazily
 * created shared instance. Registering a null engine removes the key, so removeHandler and
 * setHandler with null act the same. Looking up an unknown key returns null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public class MessageHandlerRegistry {
    public static MessageHandlerRegistry instance;
    public final Map<String, FlutterEngine> handlers = new HashMap<>();

    @VisibleForTesting
    public MessageHandlerRegistry() {
    }

    @NonNull
    public static MessageHandlerRegistry getInstance() {
        if (instance == null) {
            instance = new MessageHandlerRegistry();
        }
        return instance;
    }

    public void removeHandler(@NonNull String str) {
        setHandler(str, null);
    }

    @Nullable
    public FlutterEngine getHandler(@NonNull String str) {
        return this.handlers.get(str);
    }

    /**
     * Putting a non-null engine under a key that already exists replaces the earlier engine.
     */
    public void setHandler(@NonNull String str, @Nullable FlutterEngine flutterEngineWrapper) {
        if (flutterEngineWrapper != null) {
            this.handlers.put(str, flutterEngineWrapper);
        } else {
            this.handlers.remove(str);
        }
    }
}
