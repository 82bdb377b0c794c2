/*
 * When editing is allowed, removes an education row from ll_education and its school name from
 * educationList, then shows tv_hint only once the list is empty.
 */
package unnamed

import android.view.View
import com.quasanix.work.school.create.CreateSchoolActivity
import kotlinx.android.synthetic.main.activity_create_schools.*

// 点击后删除view
class RemoveEducationClickListener(private val activity: CreateSchoolActivity, private val view: View,
                                   private val schoolName: String) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.canEdit) {
            activity.ll_education.removeView(view)
            // Removes only the first matching name if the list holds duplicates.
            activity.educationList.remove(schoolName)
            activity.tv_hint.visibility = if (activity.educationList.size == 0) View.VISIBLE else View.GONE
        }
    }
}
