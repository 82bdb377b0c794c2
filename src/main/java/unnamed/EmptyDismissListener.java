/*
 * A shared no-op dialog dismiss listener; pass INSTANCE wherever a listener is required but
 * nothing should happen on dismiss.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss(DialogInterface it) {
    }
}
