/*
 * Mirrors the system touch-exploration state into the Flutter AccessibilityBridge: it sets or
 * clears ACCESSIBLE_NAVIGATION's e bits in the value read through i and writes the result back
 * through c, then calls b. When f yields a listener, it reports both the accessibility-enabled and
 * touch-exploration states to it.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import io.flutter.view.AccessibilityBridge;

public class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityBridge bridge;

    public final AccessibilityManager manager;

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        if (enabled) {
            // OR adds the bits: if i gives 4 and e is 1, c receives 5; the clear branch would turn
            // 5 back into 4.
            AccessibilityBridge.c(bridge, AccessibilityBridge.i(bridge) | AccessibilityBridge.a.ACCESSIBLE_NAVIGATION.e);
        } else {
            // On disable, the one-argument c runs before the value is masked.
            AccessibilityBridge.c(bridge);
            AccessibilityBridge.c(bridge, AccessibilityBridge.i(bridge) & ~AccessibilityBridge.a.ACCESSIBLE_NAVIGATION.e);
        }
        AccessibilityBridge.b(bridge);
        // The listener from f is optional; a null one skips the report.
        if (AccessibilityBridge.f(bridge) != null) {
            AccessibilityBridge.f(bridge).a(manager.isEnabled(), enabled);
        }
    }

    public TouchExplorationListener(AccessibilityBridge accessibilityBridge, AccessibilityManager accessibilityManager) {
        this.bridge = accessibilityBridge;
        this.manager = accessibilityManager;
    }
}
