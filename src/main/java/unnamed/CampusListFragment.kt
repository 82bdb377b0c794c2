/*
 * Shows one school's campuses in a vertical list. The school id comes from the fragment arguments,
 * and initUI builds the RecyclerView and its adapter, then asks the presenter to load campuses for
 * that id. The presenter's result comes back through updateCampusList. A tap on an item is handled
 * by CampusItemClickListener4, which reaches the adapter through the static getter.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.SchoolCampusBean

class CampusListFragment: BaseMVPCompatFragment<SchoolCampusListPresenter>() {

    /**
     * Assigned only in initUI, so updateCampusList and the static getter must not run before the
     * view has been built.
     */
    private lateinit var campusAdapter: BaseQuickAdapter<SchoolCampusBean, BaseViewHolder>

    companion object {
        // Read by the campus item click listener
        @JvmStatic
        fun getCampusAdapter(fragment: CampusListFragment) = fragment.campusAdapter
    }
    /**
     * Stays null when the arguments lack "schoolId"; that null is then passed to loadCampusList
     * unchanged.
     */
    var schoolId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_one_school_campus
    }

    fun updateCampusList(dataList: ArrayList<SchoolCampusBean>){
        // Replaces the whole list with dataList rather than appending to what is already shown.
        campusAdapter.setNewData(dataList)
    }

    override fun initData() {
        super.initData()
        schoolId = arguments?.getString("schoolId")
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        campusAdapter = SchoolCampusAdapter(R.layout.item_campus_choose)
        recyclerView.adapter = campusAdapter
        // The picked campus is posted as a PopupCampusEvent, which is how the opening screens
        // (web page, Flutter page, school member application) receive it.
        campusAdapter.setOnItemClickListener(CampusItemClickListener4(this))
        mPresenter.loadCampusList(schoolId)
    }

    override fun initPresenter(): SchoolCampusListPresenter {
        return SchoolCampusListPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
