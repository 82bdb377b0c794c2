/*
 * onHide calls FlutterSplashView.c on the view only when FlutterSplashView.b returns a non-null
 * value; onShow does nothing.
 */
package unnamed;

import io.flutter.embedding.android.FlutterSplashView;

public class SplashViewListener implements FlutterVisibilityListener {
    public final FlutterSplashView view;
    public SplashViewListener(FlutterSplashView view) {
        this.view = view;
    }
    @Override
    public void onShow() {}

    @Override
    public void onHide() {
        if (FlutterSplashView.b(view) != null)
            FlutterSplashView.c(view);
    }
}
