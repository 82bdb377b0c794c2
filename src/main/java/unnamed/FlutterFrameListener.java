package unnamed;

import io.flutter.view.FlutterView;

// Fades out the launch view once the first frame has been drawn, then stops listening.
public class FlutterFrameListener implements FlutterView.FirstFrameListener {
  public final FlutterLaunchDelegate owner;

  public FlutterFrameListener(FlutterLaunchDelegate owner) {
    this.owner = owner;
  }

  @Override
  public void onFirstFrame() {
    FlutterLaunchDelegate.getLaunchView(owner).animate().alpha(0.0F).setListener(new LaunchViewFadeListener(this));
    // Removing the listener inside its own callback stops later frames from restarting the fade.
    FlutterLaunchDelegate.getFlutterView(owner).removeFirstFrameListener(this);
  }
}
