/*
 * Forwards each HTTP logging interceptor message to OkHttp's platform log at level 4, without a
 * throwable.
 */
package unnamed;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
  @Override
  public void log(String message) {
    Platform.get().log(4, message, null);
  }
}
