package unnamed;

import android.view.View;

/**
 * Each click builds and shows a new dialog.
 */
public final class UniversitySearchDataDialogClickListener implements View.OnClickListener {
    public final UniversitySearchFragment host;

    public UniversitySearchDataDialogClickListener(UniversitySearchFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        new AlertDataDialog.Builder(UniversitySearchFragment.getHostActivity(this.host)).build().show();
    }
}
