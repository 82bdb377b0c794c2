package unnamed;

import android.content.DialogInterface;

/**
 * A single shared, stateless listener that dismisses the dialog whichever button is pressed.
 */
public final class UniversityIntroduceDismissClickListener implements DialogInterface.OnClickListener {

    public final static UniversityIntroduceDismissClickListener INSTANCE = new UniversityIntroduceDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
