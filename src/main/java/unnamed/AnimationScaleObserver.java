/*
 * Mirrors a global system setting into the accessibility bridge whenever a settings change is
 * reported. If the transition animation scale reads "0", the DISABLE_ANIMATIONS bit is ORed into
 * the value from i; otherwise it is masked out. The result goes to c, then b is called.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import io.flutter.view.AccessibilityBridge;
import io.flutter.view.AccessibilityBridge.AccessibilityFeature;

public class AnimationScaleObserver extends ContentObserver {


    public AnimationScaleObserver(AccessibilityBridge bridge, Handler handler) {
        super(handler);
        this.bridge = bridge;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Delegates with a null Uri so both overloads run the same update; the Uri is never read.
        this.onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        String animatorDurationScale = null;
        // Settings.Global needs API 17, so on older devices the value stays null and the bit is
        // cleared.
        if (Build.VERSION.SDK_INT >= 17) {
            animatorDurationScale = Settings.Global.getString(AccessibilityBridge.h(this.bridge), "transition_animation_scale");
        }
        // Only the exact string "0" sets the bit; "0.0", any other scale or a missing value clears
        // it.
        if (animatorDurationScale != null && animatorDurationScale.equals("0")) {
            AccessibilityBridge.c(this.bridge, AccessibilityBridge.i(this.bridge) | AccessibilityFeature.DISABLE_ANIMATIONS.value);
        } else {
            AccessibilityBridge.c(this.bridge, AccessibilityBridge.i(this.bridge) & ~AccessibilityFeature.DISABLE_ANIMATIONS.value);
        }
        AccessibilityBridge.b(this.bridge);
    }

    public final AccessibilityBridge bridge;
}
