/*
 * Asks for confirmation before removing a selected organization. A child click builds a bottom
 * choice dialog, stores it on the activity and shows it, with the confirm button bound to the
 * clicked position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.BottomChoiceDialog;
import com.quasanix.work.R;
import com.quasanix.work.organization.add.SelectOrgActivity;

public final class OrgRemoveItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SelectOrgActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Each click builds a new dialog that replaces the stored one, and the position is
        // captured so the confirm listener acts on the row that was clicked.
        SelectOrgActivity.setRemoveDialog(this.activity, new BottomChoiceDialog.Builder(SelectOrgActivity.getHostActivity(this.activity)).setTitle("移除已选社团").setNegativeButton(new SelectOrgDismissClickListener(this)).setPositiveButton(ResUtils.getString(R.string.confirm), new SelectOrgDeleteClickListener(this, position)).create());
        SelectOrgActivity.getRemoveDialog(this.activity).show();
    }


    public OrgRemoveItemClickListener(SelectOrgActivity activity) {
        this.activity = activity;
    }
}
