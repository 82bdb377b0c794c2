/*
 * Handles a pick from the activity's phone action list. It dismisses phoneDialog, toasts the
 * chosen label, and then either dials text or copies text to the clipboard.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.AdapterView

import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.modules.FlutterPageActivity

class ShareMenuItemClickListener(private val activity: FlutterPageActivity, private val items: Array<String>,
                                 private val text: String?) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.phoneDialog.dismiss()
        ToastUtils.showToast(items[position])
        // Matching is done on the displayed label, so items must contain these exact strings; any
        // other label only closes the dialog and shows the toast.
        when (items[position]) {
            "拨打电话" -> activity.dialPhone(text)
            "复制文本" -> {
                // The system clipboard service is looked up through the activity, and the given
                // text, which may be null, is placed on it.
                val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = text
                ToastUtils.showToast("复制成功")
            }
            else -> {
            }
        }
    }


}
