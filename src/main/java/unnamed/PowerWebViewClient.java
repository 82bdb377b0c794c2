package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quasanix.md51schoollife.view.PowerWebView;

public class PowerWebViewClient extends WebViewClient {
  public final PowerWebView view;
  public String emptyPageHtml;

  public PowerWebViewClient(PowerWebView powerWebView) {
    this.view = powerWebView;
    this.emptyPageHtml = "<html><body><h1>Page not find!</h1></body></html>";
  }

  @Override
  public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
    // The flag is reset before clearing, so history is cleared once per request and not on every
    // later navigation.
    if (PowerWebView.isNeedClearHistory(this.view)) {
      PowerWebView.changeNeedClearHistory(this.view, false);
      webView.clearHistory();
    }
  }

  @Override
  public void onLoadResource(WebView webView, String str) {
  }

  @Override
  public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
  }

  @Override
  public void onPageFinished(WebView webView, String str) {
    // If automatic image loading is off when a page finishes, it is turned back on; if it is
    // already on, nothing changes.
    if (!this.view.getSettings().getLoadsImagesAutomatically()) {
      this.view.getSettings().setLoadsImagesAutomatically(true);
    }
  }

  @Override
  public void onReceivedError(WebView webView, int i, String str, String str2) {
    // Any error code reported here (the negative WebViewClient ERROR_* constants) replaces the
    // page with emptyPageHtml.
    if (i < 0) {
      webView.loadDataWithBaseURL((String) null, this.emptyPageHtml, "text/html", "utf-8", (String) null);
    }
  }

  @Override
  public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
      SslError sslError) {
    // cancel stops the load instead of proceeding past the certificate error.
    sslErrorHandler.cancel();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String str) {
    boolean z = PowerWebView.getOverridingUrlListener(this.view) != null && str.startsWith("js://");
    if (z) {
      PowerWebView.getOverridingUrlListener(this.view).shouldOverrideUrl(webView, str);
      return true;
    } else {
      webView.loadUrl(str);
      return super.shouldOverrideUrlLoading(webView, str);
    }
  }
}
