/*
 * Flutter plugin that answers a single method on the "fsuper" channel. Attaching to an engine
 * creates the channel and registers a fresh FsuperPlugin as its handler, so calls reach that new
 * instance rather than the one being attached.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Build;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class FsuperPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
   /**
    * Shared companion instance; its class declares only constructors.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   @Override
   public void onMethodCall(@NonNull @NotNull MethodCall call, @NonNull @NotNull MethodChannel.Result result) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(result, "result");
      // Only "getPlatformVersion" gets a value, "Android " followed by the OS release string; any
      // other method name is answered with notImplemented, which the Dart side sees as a missing
      // implementation.
      if (Intrinsics.areEqual(call.method, "getPlatformVersion")) {
         result.success("Android " + Build.VERSION.RELEASE);
      } else {
         result.notImplemented();
      }

   }

   @Override
   public void onAttachedToEngine(@NonNull @NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
      Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
      new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "fsuper").setMethodCallHandler(new FsuperPlugin());
   }

   @Override
   public void onDetachedFromEngine(@NonNull @NotNull FlutterPlugin.FlutterPluginBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
