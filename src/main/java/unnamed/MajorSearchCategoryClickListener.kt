/*
 * A tap on a category of the major search selects that SchoolMajorBean, redraws the category list,
 * and fills the major list with its professionList.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.md51schoollife.bean.SchoolMajorBean

class MajorSearchCategoryClickListener(private val fragment: MajorSearchFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast throws if the item is not a SchoolMajorBean.
        fragment.selectedSchoolMajor = adapter.getItem(position) as SchoolMajorBean
        fragment.categoryListAdapter.notifyDataSetChanged()
        fragment.majorListAdapter.setNewData(fragment.selectedSchoolMajor?.professionList)
        fragment.majorListAdapter.notifyDataSetChanged()
    }
}
