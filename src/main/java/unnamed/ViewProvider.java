/*
 * Supplies a View for a virtual view id, takes an AccessibilityBridge, and has a detach hook.
 */
package unnamed;

import android.view.View;

import io.flutter.view.AccessibilityBridge;

public interface ViewProvider {
  void setBridge(AccessibilityBridge bridge);

  View getView(Integer virtualViewId);

  void onDetach();
}
