/*
 * Hands the owner's uri to its callback when run, and does nothing if no callback is set.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
  public final LoadBitmapRunnable owner;

  public CallbackRunnable(LoadBitmapRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    ImageUriCallback callback = owner.callback;
    if (callback != null) {
      callback.onUriReceived(owner.uri);
    }
  }
}
