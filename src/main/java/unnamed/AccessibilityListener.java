/*
 * Forwards accessibility state changes reported through the bridge's listener interface to the
 * FlutterView given at construction.
 */
package unnamed;

import io.flutter.view.AccessibilityBridge;
import io.flutter.view.FlutterView;

public class AccessibilityListener implements AccessibilityBridge.d {
    public final FlutterView view;

    public AccessibilityListener(FlutterView view) {
        super();
        this.view = view;
    }


    @Override
    public void a(boolean accessibilityEnabled, boolean touchExplorationEnabled) {
        // Both flags pass unchanged to the static FlutterView.a, along with the stored view.
        FlutterView.a(view, accessibilityEnabled, touchExplorationEnabled);
    }
}
