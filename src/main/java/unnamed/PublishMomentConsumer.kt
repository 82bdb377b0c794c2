/*
 * Publishes a moment from IssuemomentActivity when triggered and ignores the emitted value. A post
 * without images is rejected if its text is only spaces. Otherwise a progress dialog opens and the
 * presenter either publishes the text at once or starts uploading the images. Text is published
 * through the organisation call when orgId is set, and through publishMoment2 when it is not.
 */
package unnamed

import android.text.TextUtils
import android.widget.EditText
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity
import io.reactivex.functions.Consumer

internal class PublishMomentConsumer<T>(private val activity: IssuemomentActivity) : Consumer<Any> {
    override fun accept(iconBeanList: Any?) { //没有图片时，文字不能只有空格
        if (activity.imagePaths.size == 0) {
            // Text that is empty after trimming but not before holds only whitespace; fully empty
            // text passes this check.
            if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_content).text.toString().trim()) && !TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_content).text.toString())) {
                ToastUtils.showToast("不能发送纯空格哦~")
                return
            }
        }
        activity.showProgressDialog("发布中")
        if (activity.imagePaths.size == 0) {
            // Only the first selected topic is sent, and with none selected the id is an empty
            // string.
            val topicId = if (activity.selectTopics.size > 0) (activity.selectTopics[0] as TopicBean).id else ""
            if (!StringUtils.isEmpty(activity.orgId)) {
                activity.mPresenter
                        .publishArticleMoment("", activity.findViewById<EditText>(R.id.et_content).text.toString().trim(),
                                activity.visibleStatus, activity.orgId, topicId, ArrayList<String>())
            } else {
                activity.mPresenter.publishMoment2(activity.findViewById<EditText>(R.id.et_content).text.toString().trim(), activity.visibleStatus, topicId)
            }
        } else {
            // With images present, only the upload starts here; the text is not sent in this
            // branch.
            activity.mPresenter.uploadImages(activity.imagePaths)
        }
    }
}
