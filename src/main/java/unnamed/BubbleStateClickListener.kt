/*
 * Handles a tap on an option in the user page's bubble popup. It dismisses the popup and clears
 * the menu-open flag: followType 1 clears the top menu, any other value the bottom one. It then
 * turns the arrow back to 0°, sets the button text held in the ref, and opens the unfollow dialog
 * when already followed, otherwise the follow dialog.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.quasanix.common.widget.BubbleDialog
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity
import kotlin.jvm.internal.Ref

class BubbleStateClickListener(
    private val activity: UserMainPageActivity,
    private val followType: Int,
    private val arrowView: View,
    private val isFollowed: Boolean,
    private val buttonTextRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog: BubbleDialog? = UserMainPageActivity.bubbleDialog(activity)
        dialog?.dismiss()
        if (followType == 1) {
            activity.setFunOpen(false)
        } else {
            activity.setFunBottomOpen(false)
        }
        arrowView.animate().rotation(0f)
        // Both branches cast buttonTextRef.element to EditText, so the ref must hold one or the
        // cast throws.
        if (isFollowed) {
            (buttonTextRef.element as EditText).setText("已关注")
            activity.showUnFollowDialog()
            return
        }
        (buttonTextRef.element as EditText).setText("粉丝聊")
        activity.showFollowFirstDialog()
    }
}
