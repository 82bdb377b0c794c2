package unnamed;

import java.io.IOException;

public interface Interceptor {
  HttpRequest intercept(Route2 chain, HttpResponse response) throws IOException;

  /**
   * A single shared NullInterceptor; interface fields are implicitly static and final.
   */
  public static final Interceptor DEFAULT = new NullInterceptor();
}
