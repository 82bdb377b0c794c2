/*
 * Handles child-view clicks in the campus list. A tap on the delete view opens a confirmation
 * dialog. Its confirm button passes the row position to CampusSelectDialogListener, and its cancel
 * button only dismisses the dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.school.campus.CampusListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CampusItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
   public final CampusListActivity campusActivity;

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      // Clicks on any other child view of the row are ignored.
      if(view.getId() == R.id.tv_delete) {
         AlertDialog.Builder alertDialog = new AlertDialog.Builder(CampusListActivity.getHostActivity(this.campusActivity), R.style.BDAlertDialog);
         alertDialog.setTitle("温馨提示");
         alertDialog.setMessage("是否删除本校区?");
         alertDialog.setPositiveButton("确认", new CampusSelectDialogListener(this, position));
         alertDialog.setNegativeButton("取消", CampusDeleteDismissClickListener.INSTANCE);
         // With cancelable set to false, back or an outside touch cannot close the dialog, so only
         // one of its two buttons ends it.
         alertDialog.setCancelable(false);
         alertDialog.show();
      }

   }

   public CampusItemChildClickListener(CampusListActivity campusActivity) {
      this.campusActivity = campusActivity;
   }
}
