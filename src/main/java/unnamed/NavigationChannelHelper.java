package unnamed;

import androidx.annotation.NonNull;

/**
 * Helper for communicating with the framework's navigation method channel.
 */
public class NavigationChannelHelper {
    private static final String TAG = "NavigationChannel";

    @NonNull
    public final MethodChannel channel;

    public NavigationChannelHelper(@NonNull ChannelMessenger dartExecutor) {
        // The platform and framework sides must use the same channel name and codec, or no
        // messages get through.
        this.channel = new MethodChannel(dartExecutor, "flutter/navigation", ChannelCodec.INSTANCE);
    }

    /**
     * Asks the framework to set the initial route.
     */
    public void setInitialRoute(@NonNull String route) {
        EngineLog.log(TAG, "Sending message to set initial route to '" + route + "'");
        channel.invokeMethod("setInitialRoute", route);
    }

    /**
     * Asks the framework to pop the current route.
     */
    public void popRoute() {
        EngineLog.log(TAG, "Sending message to pop route.");
        // popRoute has no argument, so null is sent as the payload.
        channel.invokeMethod("popRoute", null);
    }
}
