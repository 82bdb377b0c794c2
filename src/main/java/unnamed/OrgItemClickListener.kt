/*
 * Handles a tap on an organisation row. The item at the tapped position is read as a
 * CampusOrgBean, and the current user's profile decides what happens next: a user without a school
 * id gets the activity's completion prompt, and any other user jumps to the society page for that
 * organisation's id.
 */
package unnamed

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.aspiration.bean.CampusOrgBean
import com.quasanix.aspiration.modules.university.activity.UniversityIntroduceActivity
import com.quasanix.common.bean.UserInfoBean
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.SocietyUtils
import com.quasanix.common.utils.StringUtils

/**
 * 校园组织点击监听
 */
class OrgItemClickListener(private val activity: UniversityIntroduceActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // Throws ClassCastException if the adapter holds anything other than a CampusOrgBean.
        val item = adapter.getItem(position) as CampusOrgBean
        val orgInfo = item
        val userInfo: UserInfoBean = UserManager.getUserInfo()
        if (StringUtils.isEmpty(userInfo.schoolId)) {
            UniversityIntroduceActivity.promptCompleteInfo(activity)
        }else{
            val orgId = orgInfo.orgId.toString()
            SocietyUtils.jumpSociety(orgId)
        }
    }

}
