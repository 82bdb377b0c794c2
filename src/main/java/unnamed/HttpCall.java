/*
 * Abstraction of a single OkHttp request call that can run asynchronously, run synchronously or be
 * cancelled. A factory creates calls from requests.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public interface HttpCall extends Cloneable {
  void enqueue(Callback callback);

  boolean isCanceled();

  void cancel();

  Request request();


  interface CallFactory {
    HttpCall newCall(Request req);
  }

   Response execute() throws IOException;
}
