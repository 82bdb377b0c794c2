/*
 * Submit handler for a resubmitted reimbursement: it checks every adapter item for amount,
 * category and detail, stopping at the first blank field with a toast, and otherwise sends the
 * total, note, images, orgId and item list to the upload presenter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.ReimbursementResubmitActivity;
import com.quasanix.work.bean.ReimbursementOptionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReimbursementSubmitClickListener implements View.OnClickListener {
   public final ReimbursementResubmitActivity activity;

   @Override
   public void onClick(View view) {
      List<ReimbursementOptionBean> dataList = ReimbursementResubmitActivity.getReimbursAdapter(this.activity).getData();
      int dataSize = dataList.size();

      // Items are checked in list order, and fields in the order amount, category, detail; e.g. if
      // item 2 lacks only its category, the toast names item 2's category and nothing is sent.
      for(int i = 0; i < dataSize; ++i) {
         ReimbursementOptionBean currentOption = dataList.get(i);
         if (TextUtils.isEmpty(currentOption.getReimbursementMoney())) {
            String message = "请输入第" + (i + 1) + "项报销金额";
            ToastUtils.showToast(message);
            return;
         }

         if (TextUtils.isEmpty(currentOption.getReimbursementType())) {
            String message = "请输入第" + (i + 1) + "项报销类别";
            ToastUtils.showToast(message);
            return;
         }

         if (TextUtils.isEmpty(currentOption.getChargeDetails())) {
            String message = "请输入第" + (i + 1) + "项费用明细";
            ToastUtils.showToast(message);
            return;
         }
      }

      ReimbursementResubmitActivity activity = this.activity;
      // The trimmed remark is stored through setSelectedImage and read back through
      // getSelectedImage as the note, so it must be set before the map is built.
      ReimbursementResubmitActivity.setSelectedImage(activity, activity.edRemark.getText().toString().trim());
      Map<String, Object> parmasCache = new HashMap<>();
      // The total is sent as its plain-string form.
      parmasCache.put("total", ReimbursementResubmitActivity.getTotal(this.activity).toPlainString());
      parmasCache.put("note", ReimbursementResubmitActivity.getSelectedImage(this.activity));
      parmasCache.put("images", ReimbursementResubmitActivity.getUploadedImages(this.activity));
      parmasCache.put("orgId", ReimbursementResubmitActivity.getOrgId(this.activity));
      // orgId goes both into the map and, separately, as the first argument of the submit call.
      parmasCache.put("reimbursementDetailVOList", dataList);
      ((ReimbursementUploadPresenter)ReimbursementResubmitActivity.getPresenter(this.activity)).submitReimbursement(ReimbursementResubmitActivity.getOrgId(this.activity), parmasCache);
   }

   public ReimbursementSubmitClickListener(ReimbursementResubmitActivity activity) {
      this.activity = activity;
   }
}
