/*
 * Opens the university page for a tapped school. The clicked view's tag must hold a
 * MainSchoolBean, whose id goes into the intent as "schoolId". The intent's context comes from
 * AspirationMainPageActivity.hostActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quasanix.aspiration.bean.MainSchoolBean
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity

class SchoolClickListener(private val activity: AspirationMainPageActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val school = v.tag as MainSchoolBean
        activity.startActivity(Intent(AspirationMainPageActivity.hostActivity(activity), UniversityMainPageActivity::class.java).putExtra("schoolId", school.id))
    }
}
