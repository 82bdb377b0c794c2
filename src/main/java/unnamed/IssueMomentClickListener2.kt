/*
 * Saves the moment being written as a draft, then leaves the screen. The content, visibility, user
 * id, images and topics are copied into the activity's publish request, which is stored as a
 * one-element list under the draft key. The save dialog is then closed, and only after that does
 * the activity's own navigation click run.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.SpUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.request.PublishMomentRequest
import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity

class IssueMomentClickListener2(private val activity: IssuemomentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.publishRequest.contentVal = activity.findViewById<EditText>(R.id.et_content).text.toString().trim()
        activity.publishRequest.setDisplay(activity.visibleStatus)
        // Needs a logged-in user; null user info throws here, before anything is saved.
        activity.publishRequest.userId = UserManager.getUserInfo()!!.getId()
        activity.publishRequest.imageList = activity.imagePaths
        activity.publishRequest.selectImageList = activity.selectedImages
        activity.publishRequest.selectTopicList = activity.selectTopics
        val saveData = arrayListOf<PublishMomentRequest>()
        saveData.add(activity.publishRequest)
        SpUtils.setDataList(activity.draftKey, saveData)
        activity.saveDialog?.dismiss()
        activity.callSuperNavigateClick()
    }
}
