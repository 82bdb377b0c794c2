/*
 * Debounces search input for UserComitySearchActivity. Each change stores the trimmed field text
 * as searchKey and clears the current fragment's results when that text is empty. Otherwise it
 * queues one delayed search message on the activity's handler.
 */
package unnamed

import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.home.ui.UserComitySearchActivity

class SearchTextWatcher2(private val activity: UserComitySearchActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                   after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The key comes from the et_search view, not from s.
        val etSearch = activity.findViewById<ClearableEditText>(R.id.et_search)
        activity.searchKey = etSearch.text.toString().trim()
        if (TextUtils.isEmpty(activity.searchKey)) {
            if (activity.mCurFragment != null) {
                activity.mCurFragment!!.clearResults()
            }
        } else {
            // Dropping any pending message first means only the last change within delayMillis
            // reaches the handler.
            if (activity.handler.hasMessages(activity.searchWhat)) {
                activity.handler.removeMessages(activity.searchWhat)
            }
            val message = Message()
            message.what = activity.searchWhat
            message.obj = activity.searchKey
            activity.handler.sendMessageDelayed(message, activity.delayMillis)
        }
    }
}
