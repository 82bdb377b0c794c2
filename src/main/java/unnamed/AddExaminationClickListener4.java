/*
 * Handles a click that checks the exam region and type chosen on AddExaminationActivity, then
 * opens a SelectionDialog titled with both. Each check reads the selection through the activity's
 * static getters. A missing region is reported before a missing type, so a click shows at most one
 * toast. The dialog gets a DateSelectCallback that holds this listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddExaminationClickListener4 implements View.OnClickListener {
   public final AddExaminationActivity activity;

   public AddExaminationClickListener4(AddExaminationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // A null region stops here with a prompt to pick the exam province, and the type is not
      // checked until a region exists.
      if(AddExaminationActivity.getSelectedRegion(this.activity) == null) {
         ToastUtils.showToast("请选择高考省份");
      } else if(AddExaminationActivity.getSelectedType(this.activity) == null) {
         ToastUtils.showToast("请选择高考年份");
      } else {
         Activity hostActivity = AddExaminationActivity.getActivityOf(this.activity);
         StringBuilder builder = new StringBuilder();
         // The selection is read again instead of reused, so the null checks below throw only if
         // it changed after the checks above.
         RegionBean region = AddExaminationActivity.getSelectedRegion(this.activity);
         if(region == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         builder = builder.append(region.areaName).append(' ');
         TypeBean type = AddExaminationActivity.getSelectedType(this.activity);
         if(type == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // The title is the area name, a space, then the type text; area "X" and type "2020" give
         // "X 2020".
         String title = builder.append(type.getText()).toString();
         DateSelectCallback callback = new DateSelectCallback(this);
         new SelectionDialog(hostActivity, title, callback).show();
      }
   }
}
