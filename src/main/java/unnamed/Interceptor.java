/*
 * Maps a route and a response to a Request; DEFAULT is a shared instance.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Interceptor {
  Request intercept(Route chain, Response response) throws IOException;

  public static final Interceptor DEFAULT = new NullInterceptor();
}
