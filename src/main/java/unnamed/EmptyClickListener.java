/*
 * Click listener that does nothing; the shared static instance can be reused wherever a no-op
 * handler is needed.
 */
package unnamed;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }

    public EmptyClickListener() {
    }

    public static final EmptyClickListener instance =new EmptyClickListener();
}
