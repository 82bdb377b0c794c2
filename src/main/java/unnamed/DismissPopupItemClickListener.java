/*
 * On any list item click, closes the fragment's report dialog if one exists, then runs
 * PopupDismissRunnable.INSTANCE one second later.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

public final class DismissPopupItemClickListener implements AdapterView.OnItemClickListener {
    public final OtherDynamicFragment holder;

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Dialog reportDialog = OtherDynamicFragment.getReportDialog(this.holder);
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
        (new Handler()).postDelayed(PopupDismissRunnable.INSTANCE, 1000L);
    }

    public DismissPopupItemClickListener(OtherDynamicFragment holder) {
        this.holder = holder;
    }
}
