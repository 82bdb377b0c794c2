/*
 * Handles a tap on an invited-user row. The row's item is cast to InvitedUserBean, and only a
 * non-empty universityId opens that user's main page; otherwise a toast reports that the
 * information is incomplete.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.InvitedUserBean
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity

class InvitedUserClickListener(private val fragment: InvitedUserListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val item = adapter.data[position] as InvitedUserBean
        if (!TextUtils.isEmpty(item.universityId)) {
            // The id is forced non-null here, so a row that has a universityId but a null id
            // throws.
            UserMainPageActivity.start(fragment.requireActivity(), item.id!!)
        } else {
            ToastUtils.showToast(fragment.getString(R.string.information_is_incomplete))
        }
    }

}
