package unnamed;

import android.view.View;

/**
 * Holds the click listener that DelegatingClickListener forwards to.
 */
public class ClickListenerHolder {
    public View.OnClickListener clickListener;

    public static View.OnClickListener getClickListener(ClickListenerHolder holder) {
        return holder.clickListener;
    }
}
