/*
 * Keeps the host fragment's edit screen in step with its input. The next button is enabled only
 * while there is text, and the counter shows length over the host's maxLength, grey when empty. In
 * phone-only mode, a first character other than 1 clears the content.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.fragment_content_edit.*

import com.quasanix.common.utils.ResUtils
import com.quasanix.md51schoollife.R

class InputCountWatcher(val host: ContentEditFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        //更新下一步按钮状态
        val noContent = s == null || s.isEmpty()
        host.tv_next.isEnabled = !noContent
        //更新输入数量
        host.tv_count.text = "${if (s != null && s.isNotEmpty()) s.length else 0}/${host.maxLength}"
        host.tv_count.setTextColor(ResUtils.getColor(if (s == null || s.isEmpty()) R.color.color_cccccc else R.color.color_333333))
        if (host.phoneOnly){
            val phoneStr=s.toString().trim()
            // Only a one-character trimmed value is tested, e.g. "5" is wiped, while "15" never
            // is.
            if (phoneStr.length == 1) {
                if (phoneStr.toString() != "1") {
                    host.tv_content.setText("")
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
