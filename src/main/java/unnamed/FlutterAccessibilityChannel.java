/*
 * Bridges Flutter accessibility between the Dart side and the native engine. Incoming messages on
 * the flutter/accessibility channel go to a handler built around this instance. The remaining
 * methods pass semantics settings, actions and the delegate straight to FlutterJNI.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;

public class FlutterAccessibilityChannel {

    @NonNull
    public final BasicMessageChannel<Object> channel;

    @NonNull
    public final FlutterJNI flutterJNI;

    @Nullable
    public AccessibilityDelegate accessibilityDelegate;

    public interface AccessibilityDelegate extends FlutterJNI.a {
        void onActionForNode(int i);

        void onAnnounce(@NonNull String str);

        void onMessage(@NonNull String str);

        void onNodeFocus(int i);
    }

    /**
     * As a field initializer, this runs before the constructor body, so the handler already exists
     * when the constructor registers it.
     */
    public final BasicMessageChannel.MessageHandler<Object> accessibilityListener = new AccessibilityMessageHandler(this);

    public FlutterAccessibilityChannel(@NonNull DartMessenger dartMessenger, @NonNull FlutterJNI flutterJNI) {
        this.channel = new BasicMessageChannel<>(dartMessenger, "flutter/accessibility", AccessibilityMessageCodec.INSTANCE);
        this.channel.setMessageHandler(this.accessibilityListener);
        this.flutterJNI = flutterJNI;
    }

    /**
     * Static read of the delegate, which is null until setAccessibilityDelegate supplies one.
     */
    public static AccessibilityDelegate getAccessibilityDelegate(FlutterAccessibilityChannel flutterAccessibilityChannel) {
        return flutterAccessibilityChannel.accessibilityDelegate;
    }

    public void enableSemantics() {
        this.flutterJNI.setSemanticsEnabled(true);
    }

    public void disableSemantics() {
        this.flutterJNI.setSemanticsEnabled(false);
    }

    public void setAccessibilityFeatures(int i) {
        this.flutterJNI.setAccessibilityFeatures(i);
    }

    public void dispatchSemanticsAction(int i, @NonNull AccessibilityBridge.Action action) {
        this.flutterJNI.dispatchSemanticsAction(i, action);
    }

    /**
     * Works like dispatchSemanticsAction but also forwards an optional argument object, which may
     * be null.
     */
    public void dispatchSemanticsActionWithArgs(int i, @NonNull AccessibilityBridge.Action action, @Nullable Object obj) {
        this.flutterJNI.dispatchSemanticsAction(i, action, obj);
    }

    /**
     * Stores the delegate and hands the same object, null included, to FlutterJNI, so the field
     * and the engine are given the same value.
     */
    public void setAccessibilityDelegate(@Nullable AccessibilityDelegate accessibilityDelegate) {
        this.accessibilityDelegate = accessibilityDelegate;
        this.flutterJNI.setAccessibilityDelegate(accessibilityDelegate);
    }
}
