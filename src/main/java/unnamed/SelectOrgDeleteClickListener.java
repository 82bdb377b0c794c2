/*
 * Confirms removal of one selected organization in SelectOrgActivity. It dismisses the removal
 * dialog, deletes the entry at the captured position from the selected list, and refreshes the
 * adapter.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.organization.add.SelectOrgActivity;

public final class SelectOrgDeleteClickListener implements View.OnClickListener {
    public final OrgRemoveItemClickListener owner;
    public final int position;

    public SelectOrgDeleteClickListener(OrgRemoveItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SelectOrgActivity.getRemoveDialog(owner.activity).dismiss();
        // The position was fixed when this listener was built, so it must still index the intended
        // entry when the tap arrives.
        SelectOrgActivity.getSelectedList(owner.activity).remove(position);
        // A full refresh is used because every row after the removed one shifts down by one index.
        SelectOrgActivity.getAdapter(owner.activity).notifyDataSetChanged();
    }
}
