/*
 * Runnable that removes from the given FlutterSplashView the view returned by d, then passes the
 * value of e to a.
 */
package unnamed;

import io.flutter.embedding.android.FlutterSplashView;

public class SplashRemover implements Runnable {
  public final FlutterSplashView splashView;

  public SplashRemover(FlutterSplashView splashView) {
    this.splashView = splashView;
  }

  @Override
  public void run() {
    this.splashView.removeView(FlutterSplashView.d(this.splashView));
    FlutterSplashView.a(this.splashView, FlutterSplashView.e(this.splashView));
  }
}
