/*
 * Forwards messages to the page loaded in WebViewActivity's WebView. Each message's obj is a
 * JsCall whose name and payload become the two string arguments of xiaoshiEmitter.emit, and the
 * script's result is logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.WebViewActivity;

public class WebViewHandler extends Handler {
  
  public final WebViewActivity activity;

  public WebViewHandler(final WebViewActivity activity ){
    this.activity = activity;
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    super.handleMessage(msg);
    // msg.obj must be a JsCall; any other object throws ClassCastException here.
    WebViewActivity.JsCall message = (WebViewActivity.JsCall) msg.obj;
    final String commond = message.name;
    // String.valueOf turns the payload into text. For example, a name of "pay" with payload 200
    // runs xiaoshiEmitter.emit('pay','200'), and a null payload becomes "null".
    String statusCode = String.valueOf(message.payload);
    this.activity.mWebView.evaluateJavascript(
            "xiaoshiEmitter.emit('" + escapeJs(commond) + "','" + escapeJs(statusCode) + "')",
            value -> {
              Log.i("WebViewActivity", "evaluateJavascript Success value = " + value);
            });
  }

  // Escapes a value so it stays inside a single-quoted JavaScript string literal.
  private static String escapeJs(String value) {
    if (value == null) {
      return null;
    }
    return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r");
  }
}
