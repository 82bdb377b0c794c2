/*
 * Adds a no-argument success callback to ErrorCallback, so a single listener handles both
 * outcomes.
 */
package unnamed;

public interface SuccessCallback extends ErrorCallback {
   void onSuccess();
}
