/*
 * Sends a click on any dialog button to the callback's onCancel, ignoring which button it was;
 * with a null callback the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogActionCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogActionListener listener = this.callback;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    public DialogActionCancelClickListener(DialogActionListener callback) {
        this.callback = callback;
    }

    public final DialogActionListener callback;
}
