/*
 * Relays visibility changes for a FlutterView. Each event first passes the new boolean to
 * FlutterView.a(view, ...), then calls the same method on every listener in the set returned by
 * FlutterView.a(view).
 */
package unnamed;

import io.flutter.embedding.android.FlutterView;

import java.util.Set;

public class FlutterAttachDispatcher implements FlutterVisibilityListener {

    public final FlutterView view;

    public FlutterAttachDispatcher(FlutterView view) {
        this.view = view;
    }

    @Override
    public void onInvisible() {
        FlutterView.a(view, false);
        for (FlutterVisibilityListener listener : (Set<FlutterVisibilityListener>) FlutterView.a(view)) {
            listener.onInvisible();
        }
    }

    @Override
    public void onVisible() {
        FlutterView.a(view, true);
        for (FlutterVisibilityListener listener : (Set<FlutterVisibilityListener>) FlutterView.a(view)) {
            listener.onVisible();
        }
    }
}
