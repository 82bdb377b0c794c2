/*
 * Each time the post-resume callback fires it reapplies the controller's system UI mode; the
 * Flutter view is stored alongside.
 */
package unnamed;

import io.flutter.view.FlutterView;

public class PostResumeListener implements PostResumeCallback {
  public final FlutterView view;

  public final SystemChromeController controller;

  public PostResumeListener(FlutterView view, SystemChromeController controller) {
    this.view = view;
    this.controller = controller;
  }

  @Override
  public void onPostResume() {
    controller.applyUiMode();
  }
}
