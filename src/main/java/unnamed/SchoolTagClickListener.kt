/*
 * Opens the university main page for the school whose MainSchoolBean is the clicked view's tag,
 * with its id as "schoolId". Unlike the nullable-view handler, the view parameter is non-null, so
 * only the tag cast can fail.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quasanix.aspiration.bean.MainSchoolBean
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity

class SchoolTagClickListener(private val activity: AspirationMainPageActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = view.tag as MainSchoolBean
        activity.startActivity(
            Intent(
                AspirationMainPageActivity.hostActivity(activity),
                UniversityMainPageActivity::class.java
            ).putExtra("schoolId", item.id)
        )
    }
}
