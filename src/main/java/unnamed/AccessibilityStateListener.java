/*
 * Reacts to the system accessibility switch by setting or clearing an accessibility delegate and
 * enabling or disabling semantics through the bridge. It then passes the new state and the touch
 * exploration state to an optional listener.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import io.flutter.view.AccessibilityBridge;

public class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityBridge bridge;
    public AccessibilityStateListener(AccessibilityBridge bridge) {
        this.bridge = bridge;
    }
    @Override
    public void onAccessibilityStateChanged(boolean accessibilityEnabled) {
        if (accessibilityEnabled) {
            AccessibilityBridge.e(bridge).setAccessibilityDelegate(AccessibilityBridge.d(bridge));
            AccessibilityBridge.e(bridge).enableSemantics();
        } else {
            AccessibilityBridge.e(bridge).setAccessibilityDelegate(null);
            AccessibilityBridge.e(bridge).disableSemantics();
        }
        // No call is made when no listener is held, and the touch exploration flag is read again
        // at each change.
        if (AccessibilityBridge.f(bridge) != null) {
            AccessibilityBridge.f(bridge).a(accessibilityEnabled, AccessibilityBridge.g(bridge).isTouchExplorationEnabled());
        }
    }
}
