package unnamed;

import java.io.IOException;

public interface HttpCall extends Cloneable {
  /**
   * enqueue reports through the callback. execute returns the response directly or throws
   * IOException.
   */
  void enqueue(CallCallback callback);

  boolean isCanceled();

  void cancel();

  HttpRequest request();


  interface CallFactory {
    HttpCall newCall(HttpRequest req);
  }

   HttpResponse execute() throws IOException;
}
