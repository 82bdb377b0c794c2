/*
 * Base class for an HTTP call listener, with one hook for each stage from call start through DNS,
 * connect, TLS, request and response to call end or failure. A subclass overrides only the stages
 * it needs. NONE is a shared default instance, and asFactory wraps one listener in a
 * SingleListenerFactory.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

// Callbacks for the stages of an HTTP call; every callback does nothing unless overridden.
public abstract class EventListenerBase {
  /**
   * NONE holds a single DefaultChatAdapter instance, shared by every caller that uses the
   * constant.
   */
  public static final EventListenerBase NONE = new DefaultChatAdapter();

  public void callStart(HttpCall call) {
  }

  public void dnsStart(HttpCall call, String domainName) {
  }

  public void dnsEnd(HttpCall call, String domainName, List<InetAddress> inetAddressList) {
  }

  public void connectStart(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
  }

  public void secureConnectStart(HttpCall call) {
  }

  public void secureConnectEnd(HttpCall call) {
  }

  public void connectEnd(
          HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
  }

  /**
   * Unlike connectEnd, this hook also receives the IOException that made the attempt fail.
   */
  public void connectFailed(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy,
                            Protocol protocol, IOException ioe) {
  }

  /**
   * connectionAcquired and connectionReleased both receive the connection as a ProtocolProvider.
   */
  public void connectionAcquired(HttpCall call, ProtocolProvider connection) {
  }

  public void connectionReleased(HttpCall call, ProtocolProvider connection) {
  }

  public void requestHeadersStart(HttpCall call) {
  }

  public void requestHeadersEnd(HttpCall call, Request request) {
  }

  public void requestBodyStart(HttpCall call) {
  }

  public void requestBodyEnd(HttpCall call, long byteCount) {
  }

  public void responseHeadersStart(HttpCall call) {
  }

  public void responseHeadersEnd(HttpCall call, Request request) {
  }

  public void responseBodyStart(HttpCall call, Response response) {
  }

  public void responseBodyEnd(HttpCall call, long byteCount) {
  }

  public void callEnd(HttpCall call) {
  }

  public void callFailed(HttpCall call, IOException ioe) {
  }

  /**
   * Gives a listener to code that expects a Factory rather than a listener.
   */
  public static Factory asFactory(final EventListenerBase eventListener) {
    return new SingleListenerFactory(eventListener);
  }

  public interface Factory {
    /**
     * Called with a call to get the listener for that call.
     */
    EventListenerBase create(HttpCall call);
  }
}
