/*
 * Adapts accessibility messages from the Flutter accessibility channel onto the
 * AccessibilityBridge held in the bridge field, and each delegate callback forwards its input to a
 * call on that bridge. Buffers carrying semantics or custom-action data get their byte order set
 * before they are forwarded. Text messages are wrapped in an AccessibilityEvent first.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;

import io.flutter.view.AccessibilityBridge;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AccessibilityActionHandler implements FlutterAccessibilityChannel.AccessibilityDelegate {
    public final AccessibilityBridge bridge;

    public AccessibilityActionHandler(AccessibilityBridge accessibilityBridge) {
        this.bridge = accessibilityBridge;
    }

    @Override
    public void updateSemantics(ByteBuffer byteBuffer, String[] strings) {
        // ByteBuffer defaults to big-endian, and order() changes the buffer itself, so every read
        // the bridge makes afterwards is little-endian.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        this.bridge.b(byteBuffer, strings);
    }

    @Override
    public void updateCustomActions(ByteBuffer byteBuffer, String[] strings) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        this.bridge.a(byteBuffer, strings);
    }

    @Override
    public void onAnnounce(@NonNull String string) {
        AccessibilityBridge.a(this.bridge).announceForAccessibility(string);
    }

    @Override
    public void onMessage(@NonNull String string) {
        AccessibilityEvent accessibilityEvent = AccessibilityBridge.b(this.bridge, 0, 32);
        // The text list is filled before the event is handed to the bridge, so the message travels
        // with it.
        accessibilityEvent.getText().add(string);
        AccessibilityBridge.a(this.bridge, accessibilityEvent);
    }

    @Override
    public void onActionForNode(int n) {
        AccessibilityBridge.a(this.bridge, n, 2);
    }

    @Override
    public void onNodeFocus(int n) {
        AccessibilityBridge.a(this.bridge, n, 1);
    }
}
