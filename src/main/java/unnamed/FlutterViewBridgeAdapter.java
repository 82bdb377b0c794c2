/*
 * Forwards accessibility changes reported by Flutter's AccessibilityBridge to the static
 * FlutterView.a call. It passes the held view and both flags unchanged.
 */
package unnamed;

import io.flutter.embedding.android.FlutterView;
import io.flutter.view.AccessibilityBridge;

public class FlutterViewBridgeAdapter implements AccessibilityBridge.OnAccessibilityChangeListener {
        public final FlutterView flutterView;

        public FlutterViewBridgeAdapter(FlutterView flutterView) {
            this.flutterView = flutterView;
        }

        @Override
        public void onAccessibilityChanged(boolean accessibilityEnabled, boolean touchExplorationEnabled) {
            FlutterView.a(flutterView, accessibilityEnabled, touchExplorationEnabled);
        }
    }
