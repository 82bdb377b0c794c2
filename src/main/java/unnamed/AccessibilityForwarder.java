/*
 * Relays visibility callbacks: onUiShown and onUiHidden each fetch the host's listener through
 * FlutterViewHost.getVisibilityListener at call time and invoke the same method on it.
 */
package unnamed;

public class AccessibilityForwarder implements FlutterVisibilityListener {
    public final FlutterViewHost host;

    public AccessibilityForwarder(FlutterViewHost flutterViewHost) {
        this.host = flutterViewHost;
    }

    @Override
    public void onUiShown() {
        FlutterViewHost.getVisibilityListener(this.host).onUiShown();
    }

    @Override
    public void onUiHidden() {
        FlutterViewHost.getVisibilityListener(this.host).onUiHidden();
    }
}
