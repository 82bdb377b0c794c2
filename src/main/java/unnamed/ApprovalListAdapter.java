/*
 * Binds each ApprovesInfoBean to an item_approved_layout row: applicant avatar, name, a status
 * label with bean-supplied color and background, the approval type text and a time. The status
 * code drives both the label text and which time is shown.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.ApprovesInfoBean;
import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.work.R;

import java.util.List;

public class ApprovalListAdapter extends BaseQuickAdapter<ApprovesInfoBean, BaseViewHolder> {

    public ApprovalListAdapter(@Nullable List<ApprovesInfoBean> data) {
        super(R.layout.item_approved_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApprovesInfoBean item) {
        // The avatar loads through Glide with the default user icon as both placeholder and error
        // image, and dontAnimate so a recycled row shows the new image without a fade.
        Glide.with(mContext).load(item.getApplyUserLogo()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user)
                .error(R.drawable.icon_default_user).dontAnimate()).into((ImageView) helper.getView(R.id.ivApprovedIcon));
        // Only the PASS, REFUSE, RECALL and EXAM codes set a status text; any other code clears
        // the text.
        if ("PASS".equals(item.getApproveStatusCode())) {
            helper.setText(R.id.tvApprovedStatus, "已同意");
        } else if ("REFUSE".equals(item.getApproveStatusCode())) {
            helper.setText(R.id.tvApprovedStatus, "已拒绝");
        } else if ("RECALL".equals(item.getApproveStatusCode())) {
            helper.setText(R.id.tvApprovedStatus, "已撤销");
        } else if ("EXAM".equals(item.getApproveStatusCode())) {
            helper.setText(R.id.tvApprovedStatus, "审批");
        } else {
            helper.setText(R.id.tvApprovedStatus, "");
        }
        helper.setText(R.id.tvApprovedName, item.getApplyUserName());
        // Text color and background come from the bean's own getters, not from the status code, so
        // they are applied even when the label text was cleared.
        helper.setTextColor(R.id.tvApprovedStatus, item.getApproveStatusColor());
        helper.setBackgroundRes(R.id.tvApprovedStatus, item.getApproveStatusBg());
        helper.setText(R.id.tvType, "申请类型：" + TypeConvertUtils.Companion.getApproveTypeText(item.getApproveType()));
        // Rows with the EXAM code show the approve time; every other code, including unknown ones,
        // shows the apply time.
        if ("EXAM".equals(item.getApproveStatusCode())) {
            helper.setText(R.id.tvTime, item.getApproveTime());
        } else {
            helper.setText(R.id.tvTime, item.getApplyTime());
        }

    }
}
