/*
 * Callback for an operation that either succeeds or fails with a code and a message.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
