/*
 * When a row in the recommended-colleges list is long-pressed, shows a cancelable dialog asking
 * "Confirm delete?" with confirm and cancel buttons.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;

public final class DeleteConfirmLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final RecommendCollegesFragment2 host;

    public DeleteConfirmLongClickListener(RecommendCollegesFragment2 recommendCollegesFragment2) {
        this.host = recommendCollegesFragment2;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RecommendCollegesFragment2.getActivity4(this.host), R.style.BDAlertDialog);
        builder.setMessage("确定删除?");
        // The confirm listener receives this listener and the pressed position i, so the deletion
        // acts on the row that was long-pressed.
        builder.setPositiveButton("确定", new DeleteItemConfirmListener(this, i));
        builder.setNegativeButton("取消", DeleteConfirmDismissClickListener.INSTANCE);
        builder.setCancelable(true);
        builder.show();
        // Returning true marks the long press as consumed.
        return true;
    }
}
