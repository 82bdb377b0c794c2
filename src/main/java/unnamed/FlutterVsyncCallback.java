/*
 * A frame callback that passes each vsync time to the Flutter engine, together with a deadline one
 * display refresh later and the cookie given at construction.
 */
package unnamed;

import android.view.Choreographer;

import io.flutter.embedding.engine.FlutterJNI;

public class FlutterVsyncCallback implements Choreographer.FrameCallback {
    public final FlutterView2 owner;
    public final long cookie;

    public FlutterVsyncCallback(FlutterView2 owner, long cookie) {
        this.owner = owner;
        this.cookie = cookie;
    }

    @Override // android.view.Choreographer.FrameCallback
    public void doFrame(long frameTimeNanos) {
        float refreshRate = DisplayUtil.getWindowManager(this.owner.displayUtil).getDefaultDisplay().getRefreshRate();
        Double.isNaN(refreshRate);
        // Example: at 60.0 Hz the deadline is frameTimeNanos plus 16,666,666 ns, which is 1e9 / 60
        // truncated to a long.
        FlutterJNI.nativeOnVsync(frameTimeNanos, frameTimeNanos + ((long) (1.0E9d / ((double) refreshRate))), this.cookie);
    }
}
