/*
 * Turns each EducationBean into a tag row for a FlowLayout, showing qualification, school and a
 * start-end range, with a delete control that hands this adapter and the bean to
 * EducationDeleteListener.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.quasanix.common.widget.flowlayout.FlowLayout
import com.quasanix.common.widget.flowlayout.TagAdapter
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity
import com.quasanix.work.bean.EducationBean

class EducationTagAdapter2(
  val activity: MyInfoActivity,
  list: MutableList<EducationBean>?
) : TagAdapter<EducationBean>(list) {

  override fun getView(parent: FlowLayout, position: Int, t: EducationBean): View {
    // Inflated with a null parent, so the root's XML layout params are not applied here.
    val layout: View = View.inflate(
      MyInfoActivity.getHostActivity(this.activity),
      R.layout.view_education_age, null
    )
    val view = layout.findViewById<TextView>(R.id.tv_education)
    val viewSchool = layout.findViewById<TextView>(R.id.tv_school)
    val viewAge = layout.findViewById<TextView>(R.id.tv_age)
    val viewDelect = layout.findViewById<TextView>(R.id.tv_delect)
    view.text = t.qualificationName
    viewSchool.text = t.school
    // Joins the two times with a hyphen, so 2015 and 2019 show as 2015-2019.
    viewAge.text = "${t.startTime}-${t.endTime}"
    viewDelect.setOnClickListener(EducationDeleteListener(this, t))
    return layout
  }

}
