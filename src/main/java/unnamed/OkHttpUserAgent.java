/*
 * Supplies a fixed OkHttp user-agent string; no request state is involved.
 */
package unnamed;

public final class OkHttpUserAgent {
   public static String getUserAgent() {
      return "okhttp/3.11.0";
   }
}
