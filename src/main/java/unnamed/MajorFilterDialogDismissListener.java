/*
 * Turns a dismiss of the picker into a cancel: the filter dialog is closed, then its callback, if
 * any, gets onCancel.
 */
package unnamed;

import com.bigkoo.pickerview.listener.OnDismissListener;

public final class MajorFilterDialogDismissListener implements OnDismissListener {
    public final MajorFilterDialogFragment dialog;

    @Override
    public final void onDismiss(Object it) {
        this.dialog.dismissAllowingStateLoss();
        MajorFilterDialogFragment.FilterCallback callback = this.dialog.getCallback();
        // With no callback set, the dismiss only closes the dialog.
        if (callback != null) {
            callback.onCancel();
        }

    }

    public MajorFilterDialogDismissListener(MajorFilterDialogFragment dialog) {
        this.dialog = dialog;
    }
}
