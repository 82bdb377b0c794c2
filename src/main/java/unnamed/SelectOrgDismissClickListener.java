/*
 * Closes the organization-removal dialog held by the activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.organization.add.SelectOrgActivity;

public final class SelectOrgDismissClickListener implements View.OnClickListener {
    public final OrgRemoveItemClickListener dialogHolder;

    @Override
    public final void onClick(View view) {
        // The dialog is reached through the item listener's activity reference.
        SelectOrgActivity.getRemoveDialog(this.dialogHolder.activity).dismiss();
    }

    public SelectOrgDismissClickListener(OrgRemoveItemClickListener orgRemoveItemClickListener) {
        this.dialogHolder = orgRemoveItemClickListener;
    }
}
