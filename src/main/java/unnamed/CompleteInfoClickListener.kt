package unnamed

import android.content.DialogInterface
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the complete-info page, then dismisses the dialog.
 */
object CompleteInfoClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ARouter.getInstance().build("/app/completeInfo").navigation()
        dialog.dismiss()
    }
}
