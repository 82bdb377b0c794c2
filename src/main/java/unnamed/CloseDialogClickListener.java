/*
 * Click handler that closes the host fragment's decode dialog.
 */
package unnamed;

import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final DecodeInfoFragment2 host;

    /**
     * Ignores the clicked view; the dialog is fetched from the host on each click, so it must
     * exist by then.
     */
    @Override
    public final void onClick(View it) {
        DecodeInfoFragment2.getDecodeDialog(host).dismiss();
    }

    public CloseDialogClickListener(DecodeInfoFragment2 host) {
        this.host = host;
    }
}
