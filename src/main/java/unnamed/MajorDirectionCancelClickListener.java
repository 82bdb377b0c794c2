/*
 * Shared dialog listener that closes the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Stateless: the one INSTANCE serves every dialog, acting only on the dialog passed in.
 */
public final class MajorDirectionCancelClickListener implements DialogInterface.OnClickListener {
    public static final MajorDirectionCancelClickListener INSTANCE = new MajorDirectionCancelClickListener();
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
