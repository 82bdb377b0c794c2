/*
 * Opens a new stream on the chain's stream allocation and passes the request on with it.
 */
package unnamed;

import java.io.IOException;

public final class RequestInterceptor implements ChainInterceptor {
  public final HttpClient factory;

  @Override
  public HttpResponse intercept(ChainInterceptor.Chain chain) throws IOException {
        // The chain must be an InterceptorChain, or the cast throws.
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpRequest request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        boolean forWebSocket = !request.method().equals("GET");
        // Arguments are evaluated left to right, so connection() is read after newStream has run.
        return realChain.proceed(request, streamAllocation, streamAllocation.newStream(factory, chain, forWebSocket), streamAllocation.connection());
  }

  public RequestInterceptor(HttpClient factory) {
      this.factory = factory;
  }
}
