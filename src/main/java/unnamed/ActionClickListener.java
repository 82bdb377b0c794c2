/*
 * Forwards a click to the TagClickListener of the owning TagAdapter4 when one is set; with none
 * set, the click is ignored.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final TagAdapter4 owner;

    @Override
    public final void onClick(View view) {
        if (this.owner.getClickListener() != null) {
            // The getter is read again here, so the second null check covers the value that is
            // actually invoked.
            TagAdapter4.TagClickListener listener = this.owner.getClickListener();
            if (listener == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            listener.onClick();
        }

    }

    public ActionClickListener( TagAdapter4 owner) {
        
        this.owner = owner;
    }
}
