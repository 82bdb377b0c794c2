/*
 * Opens the university main page for the school whose MainSchoolBean is stored as the clicked
 * view's tag, passing its id as the "schoolId" extra and building the intent from the activity's
 * hostActivity accessor.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quasanix.aspiration.bean.MainSchoolBean
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity

class SchoolTagClickHandler(private val activity: AspirationMainPageActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The view must be non-null and tagged with a MainSchoolBean, otherwise `!!` or the cast
        // throws.
        val item = (view!!.tag as MainSchoolBean)
        activity.startActivity(Intent(AspirationMainPageActivity.hostActivity(activity), UniversityMainPageActivity::class.java).putExtra("schoolId", item.id))
    }
}
