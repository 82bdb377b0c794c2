/*
 * Flutter plugin that, on attach, opens the plugins.flutter.io/shared_preferences method channel
 * with a PreferencePresenter built from the given context as its handler. On detach, it
 * unregisters the handler and drops the channel.
 */
package unnamed;

import android.content.Context;

public class SharedPreferencesPlugin implements FlutterPlugin {
    public FlutterMethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        setupChannel(flutterPluginBinding.b(), flutterPluginBinding.a());
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        teardownChannel();
    }

    public final void setupChannel(BinaryMessenger binaryMessenger, Context context) {
        this.channel = new FlutterMethodChannel(binaryMessenger, "plugins.flutter.io/shared_preferences");
        this.channel.setMethodCallHandler(new PreferencePresenter(context));
    }

    /**
     * Must follow setupChannel, because channel is dereferenced here and then set to null.
     */
    public final void teardownChannel() {
        this.channel.setMethodCallHandler((FlutterMethodChannel.MethodCallHandler) null);
        this.channel = null;
    }
}
