/*
 * Dismiss listener that does nothing, shared as one singleton instance.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
  public static final NoOpDismissListener INSTANCE;

  @Override
  public final void onDismiss(DialogInterface dialog) {
  }

  static {
    NoOpDismissListener listener = new NoOpDismissListener();
    INSTANCE = listener;
  }
}
