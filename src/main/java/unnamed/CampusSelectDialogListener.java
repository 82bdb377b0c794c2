/*
 * Dialog button handler that dismisses the dialog and then asks the campus presenter to delete the
 * campus at the captured list position.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.work.bean.CampusBean;
import com.quasanix.work.school.campus.CampusListActivity;

public final class CampusSelectDialogListener implements DialogInterface.OnClickListener {
    public final CampusItemChildClickListener host;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The position is resolved against the adapter's data at click time, so the list must
        // still hold that index when the button is pressed.
        CampusListActivity.getCampusPresenter(host.campusActivity).deleteCampus(((CampusBean) CampusListActivity.getCampusAdapter(host.campusActivity).getData().get(this.position)).getCampusId());
    }

    public CampusSelectDialogListener(CampusItemChildClickListener host, int position) {
        this.host = host;
        this.position = position;
    }
}
