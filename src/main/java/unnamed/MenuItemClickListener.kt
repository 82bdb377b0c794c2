/*
 * Handles a tap in a phone options list. The dialog is closed and the chosen label is shown as a
 * toast. The label text then picks the action: either dialing phoneText through the activity or
 * copying phoneText to the clipboard.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.AdapterView

import com.quasanix.chat.activity.C2CChatSettingsActivity
import com.quasanix.common.utils.ToastUtils

@SuppressLint("NewApi")
class MenuItemClickListener(private val activity: C2CChatSettingsActivity, private val phoneItems: Array<String>, private val phoneText: String) : AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.phoneDialog.dismiss()
        ToastUtils.showToast(phoneItems[position])
        // Matching is on the label string, not the position, so phoneItems must hold these exact
        // texts; any other label only produces the toast.
        when(phoneItems[position]){
            "拨打电话"->{
                activity.dialPhone(phoneText)
            }
            "复制文本"->{
                val c= activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                c.text=phoneText
                ToastUtils.showToast("复制成功")
            }
        }
    }
}
