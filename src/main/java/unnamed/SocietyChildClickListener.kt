/*
 * Routes child-view clicks in the society list that SocietyWholeFragment owns. Every branch first
 * resets the previously selected row, then acts on the clicked child. The create button opens the
 * create-society route with the owner's type. The apply text and the special area open a web
 * application page, built from the user's mobile and the item's school or campus, for the two
 * union org types. Any other child click opens review, approval or the society page, depending on
 * the item's id and status.
 */
package unnamed

import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.bean.SocietyItemInfoBean
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.SocietyUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.R

class SocietyChildClickListener(private val owner: SocietyWholeFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The create button needs no item from the list, so the position is not read in this
        // branch.
        if (view.id == R.id.rl_create) {
            //这里对之前点击的条目动画做重置动作
            val preSelectedPos = owner.adapter!!.selectedPosition
            // −1 means no row is selected. notifyItemChanged only schedules a rebind, so clearing
            // the selection right after lets that row be redrawn unselected and its animation
            // reset.
            if (preSelectedPos > -1) {
                owner.adapter!!.notifyItemChanged(preSelectedPos)
                owner.adapter!!.clearSelectedPosition()
            }

            ARouter.getInstance().build("/app/createSociety")
                    .withString("type", owner.type)
                    .navigation()
        } else if (view.id == R.id.tv_apply_text) {
            //申请校长，会长
            val preSelectedPos = owner.adapter!!.selectedPosition
            if (preSelectedPos > -1) {
                owner.adapter!!.notifyItemChanged(preSelectedPos)
                owner.adapter!!.clearSelectedPosition()
            }
            val item = adapter.data[position] as SocietyItemInfoBean
            // orgTypes other than the two unions do nothing in this branch.
            if (item.orgType == "CAMPUS_SERVICE_UNION") {
                val userinfo = UserManager.getUserInfo()
                // Only the names go through Uri.encode, so characters such as & or spaces cannot
                // split the query, e.g. "A&B" becomes "A%26B". The mobile and ids are inserted
                // unencoded.
                val url = "#/applyForSchoolCaptain?userPhone=${userinfo.mobile}" +
                    "&schoolId=${item.applySchoolId}" +
                    "&schoolName=${Uri.encode(item.schoolName)}"
                ARouter.getInstance().build("/app/webView")
                    .withString("url", url).navigation()
            } else if (item.orgType == "CAMPUS_EXCLUSIVE_UNION") {
                val userinfo = UserManager.getUserInfo()
                // The campus-level page adds the campus id and encoded campus name to the school
                // parameters.
                val url = "#/applyForCampusCaptain?userPhone=${userinfo.mobile}" +
                    "&schoolId=${item.applySchoolId}" +
                    "&schoolName=${Uri.encode(item.schoolName)}" +
                    "&campusId=${item.applyCampusId}" +
                    "&campusName=${Uri.encode(item.campusName)}"
                ARouter.getInstance().build("/app/webView")
                    .withString("url", url).navigation()
            }
        } else if (view.id == R.id.rl_special) {
            val preSelectedPos = owner.adapter!!.selectedPosition
            if (preSelectedPos > -1) {
                owner.adapter!!.notifyItemChanged(preSelectedPos)
                owner.adapter!!.clearSelectedPosition()
            }
            val item = adapter.data[position] as SocietyItemInfoBean
            // A service union opens the same school-captain page as the apply text does.
            if (item.orgType == "CAMPUS_SERVICE_UNION") {
                val userinfo = UserManager.getUserInfo()
                val url = "#/applyForSchoolCaptain?userPhone=${userinfo.mobile}" +
                    "&schoolId=${item.applySchoolId}" +
                    "&schoolName=${Uri.encode(item.schoolName)}"
                ARouter.getInstance().build("/app/webView")
                    .withString("url", url).navigation()
            } else if (item.orgType == "CAMPUS_EXCLUSIVE_UNION") {
                // An exclusive union goes straight to its society page here instead of an
                // application page.
                SocietyUtils.jumpSociety(item.id, item.orgType)
            }
        } else {
            //这里对之前点击的条目动画做重置动作
            val preSelectedPos = owner.adapter!!.selectedPosition
            if (preSelectedPos > -1) {
                owner.adapter!!.notifyItemChanged(preSelectedPos)
                owner.adapter!!.clearSelectedPosition()
            }

            val item = adapter.data[position] as SocietyItemInfoBean
            //专属社团，跳转到社团首页
            if ("FACULTY" != owner.type)
                // An empty id means the society is still an application, so it is opened for
                // review by orgApplyId.
                if (StringUtils.isEmpty(item.id)) {
                    ARouter.getInstance()
                        .build("/app/reviewSociety")
                        .withBoolean("selfCreate", true)
                        .withString("orgApplyId", item.orgApplyId)
                        .navigation()
                } else {
                    // PRE_EXAM items open the approval screen with their type, id, name and logo;
                    // any other status opens the society through SocietyUtils.
                    if (item.status == "PRE_EXAM") {
                        ARouter.getInstance().build("/app/approveSociety")
                            .withString("type", item.orgType)
                            .withString("orgId", item.id)
                            .withString("name", item.name)
                            .withString("logo", item.logo)
                            .navigation()
                    } else {
                        SocietyUtils.jumpSociety(item.id, item.orgType)
                    }
                }
        }
    }
}
