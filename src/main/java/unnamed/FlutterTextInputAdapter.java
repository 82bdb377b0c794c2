/*
 * Forwards each call from Flutter's TextInputChannel to a FlutterTextInputHost. The show, a() and
 * a(TextInputChannel.c) callbacks first fetch the host's input view and pass it along; the other
 * callbacks hand their arguments straight to the host.
 */
package unnamed;

import io.flutter.embedding.engine.systemchannels.TextInputChannel;

public class FlutterTextInputAdapter implements TextInputChannel.d {

    public final FlutterTextInputHost host;

    public FlutterTextInputAdapter(FlutterTextInputHost flutterTextInputHost) {
        this.host = flutterTextInputHost;
    }

    @Override
    public void a() {
        FlutterTextInputHost flutterTextInputHost = this.host;
        FlutterTextInputHost.hideInput(flutterTextInputHost, FlutterTextInputHost.getInputView(flutterTextInputHost));
    }

    @Override
    public void b() {
        FlutterTextInputHost.clearClient(this.host);
    }

    @Override
    public void show() {
        FlutterTextInputHost flutterTextInputHost = this.host;
        FlutterTextInputHost.showInput(flutterTextInputHost, FlutterTextInputHost.getInputView(flutterTextInputHost));
    }

    /**
     * The int and the TextInputChannel.a object go unchanged to setClient on the host.
     */
    @Override
    public void a(int i, TextInputChannel.a aVar) {
        this.host.setClient(i, aVar);
    }

    @Override
    public void a(int i) {
        FlutterTextInputHost.setPlatformViewClient(this.host, i);
    }

    /**
     * The incoming editing state is applied to the host's current input view.
     */
    @Override
    public void a(TextInputChannel.c cVar) {
        FlutterTextInputHost flutterTextInputHost = this.host;
        flutterTextInputHost.setEditingState(FlutterTextInputHost.getInputView(flutterTextInputHost), cVar);
    }
}
