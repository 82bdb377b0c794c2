/*
 * Runs the holder's action callback, if one is set, each time the view is clicked.
 */
package unnamed;

import android.view.View;

/**
 * 操作条目监听器
 */
public final class ActionHolderClickListener  implements View.OnClickListener {
    public final ActionHolder host;

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder at click time, so a holder with no callback makes
        // the click do nothing.
        if (this.host.getActionCallback() != null) {
            ActionHolder.ActionCallback callback = this.host.getActionCallback();
            if (callback == null) {
                throw new NullPointerException();
            }

            callback.onAction();
        }

    }

    public ActionHolderClickListener(ActionHolder host) {
        this.host = host;
    }
}
