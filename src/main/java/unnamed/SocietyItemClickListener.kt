/*
 * Handles child clicks in the society list of MySocietyListActivity. The create entry goes to the
 * creation page. Any other item first clears the earlier checked row and is then routed by state:
 * an item without an id goes to the review page with its orgApplyId; a PRE_EXAM item opens
 * directly if it is a campus exclusive union and goes to the approve page otherwise; any other
 * status opens the society.
 */
package unnamed

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.bean.SocietyItemInfoBean
import com.quasanix.common.utils.SocietyUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyListActivity

class SocietyItemClickListener(private val activity: MySocietyListActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // The adapter's data must hold SocietyItemInfoBean items, or the cast throws.
        val item = adapter.data[position] as SocietyItemInfoBean
        //进到新建页面
        if (item.isCreateType) {
            ARouter.getInstance().build("/app/createSociety").navigation()
        } else {
            //判断是否有之前已经点击过的选项
            val pastposition = activity.adapter!!.getCheckedPosition()
            // A value of -1 means nothing is checked. The redraw is only scheduled, so it runs
            // after clearChecked and binds the row as unchecked.
            if (pastposition > -1) {
                activity.adapter!!.notifyItemChanged(pastposition)
                activity.adapter!!.clearChecked()
            }

            if (StringUtils.isEmpty(item.id)) {
                //审核中
                ARouter.getInstance().build("/app/reviewSociety")
                        .withBoolean("selfCreate", true)
                        .withString("orgApplyId", item.orgApplyId)
                        .navigation()
            } else {
                // equals on a nullable String gives false for a null status, which falls through
                // to opening the society.
                if (item.status.equals("PRE_EXAM")) { //筹备中
                    if (item.orgType == "CAMPUS_EXCLUSIVE_UNION") {
                        SocietyUtils.jumpSociety(item.id, item.orgType)
                    } else {
                        ARouter.getInstance().build("/app/approveSociety")
                                .withString("type", item.orgType)
                                .withString("orgId", item.id)
                                .withString("name", item.name)
                                .withString("logo", item.logo)
                                .navigation()
                    }
                } else {
                    //进入社团
                    SocietyUtils.jumpSociety(item.id, item.orgType)
                }


            }
        }
    }
}
