/*
 * Handles a pick in the team member phone menu. It closes the dialog, toasts the chosen label,
 * then copies the number to the clipboard or dials it, depending on the label.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.modules.mine.ui.activity.SchoolTeamMemberActivity

class TeamMemberMenuListener(
    private val activity: SchoolTeamMemberActivity,
    private val items: Array<String>,
    private val phoneNumber: String
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.phoneDialog.dismiss()
        ToastUtils.showToast(items[position])
        // Matching is on the label text, so any other label only closes the dialog and shows the
        // toast.
        when (items[position]) {
            "复制文本" -> {
                val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = phoneNumber
                ToastUtils.showToast("复制成功")
            }
            "拨打电话" -> {
                activity.dialNumber(phoneNumber)
            }
        }
    }

}
