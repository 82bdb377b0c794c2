/*
 * Applies a price picked in a dialog to one photo in MyInfoActivity's list. Index 0 makes the
 * photo free and shows only the arrow; any other index reads the price from shell_num_option and
 * adds the lock icon. Only that row is then redrawn.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.OptionsPickerView
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity
import kotlin.jvm.internal.Ref

class ShellNumSelectListener(
    private val activity: MyInfoActivity,
    private val freeCount: Ref.IntRef,
    private val position: Int,
    private val options: Array<String>,
    private val priceView: TextView
) : OptionsPickerView.OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // Free photos are added to the counter's current value, and the counter is not reset here.
        activity.mPhotoList.forEach { if (it.priceShell == 0) freeCount.element++ }
        // At least one photo has to stay free
        if (freeCount.element < 2 && options1 != 0) {
            // For example, a count of 1 with this photo free refuses index 2 and changes nothing.
            if (activity.mPhotoList[position].priceShell == 0) {
                ToastUtils.showToast("必须有一张免费的哦~")
                return
            }
        }

        val shellNum = options[options1]
        priceView.text = shellNum
        val photo = activity.mPhotoList[position]
        if (options1 == 0) {
            photo.priceShell = 0
            priceView.setCompoundDrawables(null, null, activity.arrowDrawable, null)
        } else {
            // This array must line up index for index with options, and its entry must parse as an
            // Int.
            photo.priceShell = ResUtils.getStringArray(R.array.shell_num_option)[options1].toInt()
            priceView.setCompoundDrawables(activity.lockDrawable, null, activity.arrowDrawable, null)
        }
        activity.photoAdapter.notifyItemChanged(position)
    }
}
