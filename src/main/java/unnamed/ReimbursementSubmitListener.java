/*
 * Checks each reimbursement line in the activity's adapter and submits them when all are filled.
 * Lines are checked in order, and the first missing amount, type or detail stops the click with a
 * toast giving that line's 1-based position. Only then is the remark trimmed and stored on the
 * activity. The remark, total, images, orgId and lines go into a map for ReimbursementPresenter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.ReimbursementActivity;
import com.quasanix.work.bean.ReimbursementOptionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReimbursementSubmitListener implements View.OnClickListener {

    public final ReimbursementActivity host;

    public ReimbursementSubmitListener(ReimbursementActivity reimbursementActivity) {
        this.host = reimbursementActivity;
    }

    @Override
    public void onClick(View view) {
        List<ReimbursementOptionBean> beans = ReimbursementActivity.getReimburAdapter(host).getData();
        int size = beans.size();
        // An empty list passes validation and is submitted with no lines.
        for (int i = 0; i < size; i++) {
            ReimbursementOptionBean option = beans.get(i);
            // Example: if the second line has no amount, i is 1 and the toast asks for the amount
            // of item 2.
            if (TextUtils.isEmpty(option.getReimbursementMoney())) {
                ToastUtils.showToast("请输入第" + (i + 1) + "项报销金额");
                return;
            }

            // Within a line, the amount is checked before the type and then the details, so only
            // the first gap is reported.
            if (TextUtils.isEmpty(option.getReimbursementType())) {
                ToastUtils.showToast("请输入第" + (i + 1) + "项报销类别");
                return;
            }
            if (TextUtils.isEmpty(option.getChargeDetails())) {
                ToastUtils.showToast("请输入第" + (i + 1) + "项费用明细");
                return;
            }
        }
        // The remark is saved on the activity first because the map reads it back through
        // getCurrentInput.
        ReimbursementActivity.setCurrentInput(host,host.edRemark.getText().toString().trim());
        Map<String, Object> map = new HashMap<>();
        // toPlainString keeps the total out of exponent notation, so 1E+3 is sent as "1000".
        map.put("total", ReimbursementActivity.getTotalMoney(host).toPlainString());
        map.put("note", ReimbursementActivity.getCurrentInput(host));
        map.put("images",ReimbursementActivity.getUploadedImages(host));
        map.put("orgId", ReimbursementActivity.getOrgId(host));
        // The adapter's own list goes into the map, with the validated beans as they are.
        map.put("reimbursementDetailVOList", beans);

        ((ReimbursementPresenter) ReimbursementActivity.getBasePresenter(host)).submitReimbursement(ReimbursementActivity.getOrgId(host),map);
    }
}
