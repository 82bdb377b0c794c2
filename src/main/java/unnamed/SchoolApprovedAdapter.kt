/*
 * Fills one row of item_school_approved for each SocApproveInfoBean. It sets the applicant name
 * and time. It picks the label and value that describe the request type. It styles the status
 * badge and loads the logo as a round image.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.bean.SocApproveInfoBean
import com.quasanix.common.utils.ResUtils
import com.quasanix.work.R

/**
 *类的介绍: 学校审批 adapter
 */
class SchoolApprovedAdapter : BaseQuickAdapter<SocApproveInfoBean, BaseViewHolder>(R.layout.item_school_approved) {
    override fun convert(helper: BaseViewHolder, item: SocApproveInfoBean) {
        helper.setText(R.id.tv_apply_name, item.applyUserName)
        helper.setText(R.id.apply_time, item.applyTime)
        // Both join codes show the same fixed label. Any other code, including null, shows the
        // organisation name instead.
        if(("JOIN_SERVICE" == item.approveTypeCode)){
            helper.setText(R.id.tvApplyType, "申请类型: ")
            helper.setText(R.id.tvsoc_name, "入社申请")
        }else if(("SIMPLE_JOIN_SERVICE" == item.approveTypeCode)){
            helper.setText(R.id.tvApplyType, "申请类型: ")
            helper.setText(R.id.tvsoc_name, "入社申请")
        }else{
            helper.setText(R.id.tvApplyType, "社团名称：")
            helper.setText(R.id.tvsoc_name, item.orgName)
        }
        // The three status checks are independent. A code other than PASS, REFUSE or EXAM changes
        // none of the badge's text, color or background.
        if("PASS".equals(item.approveStatusCode)) {
            helper.setText(R.id.tv_status, "已同意")
            helper.setTextColor(R.id.tv_status,ResUtils.getColor(R.color.color_999999))
            helper.setBackgroundRes(R.id.tv_status, R.drawable.app_approve_agreed)
        }
        if("REFUSE".equals(item.approveStatusCode)) {
            helper.setText(R.id.tv_status, "已拒绝")
            helper.setTextColor(R.id.tv_status,ResUtils.getColor(R.color.color_f24724))
            helper.setBackgroundRes(R.id.tv_status, R.drawable.app_approve_refused)
        }
        if("EXAM".equals(item.approveStatusCode)) {
            helper.setText(R.id.tv_status, "待审批")
            helper.setTextColor(R.id.tv_status, ResUtils.getColor(R.color.color_febd02))
            helper.setBackgroundRes(R.id.tv_status, R.drawable.app_approve_exam)

        }
        // The default user icon is shown while the logo loads, and CircleCrop makes the image
        // round.
        Glide.with(mContext)
                .load(item.logo)
                .placeholder(R.drawable.icon_default_user)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView(R.id.photo) as ImageView)
    }

}
