/*
 * Callback that receives a Throwable through onError when an operation fails.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
