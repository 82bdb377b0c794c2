package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.md51schoollife.bean.SchoolMajorBean

class MajorItemClickListener(private val fragment: MajorSearchFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        fragment.selectedSchoolMajor = adapter.getItem(position) as SchoolMajorBean
        // The category list is redrawn so the new selection shows.
        fragment.majorCategoryAdapter.notifyDataSetChanged()
        // The major list is replaced with the selected category's professions.
        fragment.majorAdapter.setNewData(fragment.selectedSchoolMajor?.professionList)
        fragment.majorAdapter.notifyDataSetChanged()
    }
}
