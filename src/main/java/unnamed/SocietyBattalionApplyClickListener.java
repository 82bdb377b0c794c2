/*
 * Handles the apply-to-join entry of a bubble menu on SocietyBattalionHomeActivity. It closes the
 * menu and shows a wait notice if an application is already pending. Otherwise it collapses the
 * matching menu and opens the application web page.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class SocietyBattalionApplyClickListener implements View.OnClickListener {
   public final SocietyBattalionHomeActivity activity;
   public final int type;
   public final View view;

   public SocietyBattalionApplyClickListener(SocietyBattalionHomeActivity activity, int type, View view) {
      this.activity = activity;
      this.type = type;
      this.view = view;
   }

   @Override
   public void onClick(View v) {
      SocietyBattalionHomeActivity.getBubbleDialog(this.activity).dismiss();
      if(SocietyBattalionHomeActivity.getSocietyBean(this.activity).isApplyJoin()) {
         ToastUtils.showToast("您已经申请过了，请耐心等待社团审核");
      } else {
         // type 1 clears funExpanded and any other value clears funBottomExpanded; in both cases
         // the passed view is rotated back to 0 degrees.
         if(this.type == 1) {
            this.activity.funExpanded = false;
         } else {
            this.activity.funBottomExpanded = false;
         }

         this.view.animate().rotation(0.0F);
         // The hash route carries the user's mobile and the orgId as query values and is handed to
         // the /app/webView route.
         String url = "#/applyForOrganization?userPhone=" + UserManager.getUserInfo().getMobile() + "&orgId=" + SocietyBattalionHomeActivity.getSocietyBean(this.activity).getOrgId();
         ARouter.getInstance().build("/app/webView").withString("url", url).navigation();
      }
   }
}
