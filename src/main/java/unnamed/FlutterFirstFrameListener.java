package unnamed;

import io.flutter.embedding.android.FlutterSurfaceView;

// Makes the surface view visible once the Flutter UI is displayed, then unregisters itself.
public class FlutterFirstFrameListener implements FlutterVisibilityListener {
  public final FlutterSurfaceView surfaceView;

  public FlutterFirstFrameListener(FlutterSurfaceView surfaceView) {
    this.surfaceView = surfaceView;
  }

  @Override
  public void onFlutterUiHidden() {
  }

  @Override
  public void onFlutterUiDisplayed() {
    FlutterLogger.log("FlutterSurfaceView", "onFlutterUiDisplayed()");
    surfaceView.setAlpha(1.0f);
    // b(this) is called only when d(surfaceView) returns non-null.
    if (FlutterSurfaceView.d(surfaceView) != null) {
      FlutterSurfaceView.d(surfaceView).b(this);
    }
  }
}
