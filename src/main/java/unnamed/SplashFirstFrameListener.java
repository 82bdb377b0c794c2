/*
 * Listener over a FlutterSplashView. Its no-argument callback does nothing, while the engine
 * callback passes this listener to the object returned by FlutterSplashView.a and then calls the
 * splash view's a with two of its own values.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterSplashView;
import io.flutter.embedding.android.FlutterView;

public class SplashFirstFrameListener implements FlutterView.a {
    public final FlutterSplashView splashView;

    public SplashFirstFrameListener(FlutterSplashView view) {
        this.splashView = view;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(@NonNull FlutterEngineWrapper engine) {
        FlutterSplashView.a(this.splashView).b(this);
        this.splashView.a(FlutterSplashView.a(this.splashView), FlutterSplashView.b(this.splashView));
    }
}
