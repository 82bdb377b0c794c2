package unnamed;

import android.content.DialogInterface;

/**
 * The two buttons of a confirm dialog.
 */
public interface DialogActionListener {
    void onConfirm(DialogInterface dialog);

    void onCancel(DialogInterface dialog);
}
