/*
 * Shows a school's campus addresses in a vertical list. initData reads the school id from the
 * arguments; it stays null if none was given. initUI builds the adapter, wires item taps to a
 * listener that holds this fragment, and asks the presenter to load addresses for that id.
 * setCampusList replaces all rows with the given list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.imagepicker.R
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.md51schoollife.bean.CampusAddressBean

class CampusChooseFragment : BaseMVPCompatFragment<CampusAddressPresenter>() {

    private var schoolId: String? = null
    /**
     * Created only in initUI, so calling setCampusList before that throws, because the lateinit
     * field is not yet set.
     */
    lateinit var campusAdapter: BaseQuickAdapter<CampusAddressBean, BaseViewHolder>

    fun setCampusList(dataList: ArrayList<CampusAddressBean>) {
        campusAdapter.setNewData(dataList)
    }

    override fun initData() {
        super.initData()
        schoolId = arguments?.getString("schoolId")
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The id comes from the image picker library's R while the layout comes from the app's R,
        // so the inflated layout must hold a view with that id or the cast fails.
        val recyclerView = view?.findViewById<View>(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        campusAdapter = CampusAddressAdapter(com.quasanix.md51schoollife.R.layout.item_campus_choose)
        recyclerView.adapter = campusAdapter
        campusAdapter.setOnItemClickListener(CampusChooseItemClickListener(this))

        mPresenter.loadCampusAddresses(schoolId)
    }

    override fun initPresenter(): CampusAddressPresenter {
        return CampusAddressPresenter()
    }

    override fun getLayoutId(): Int {
        return com.quasanix.md51schoollife.R.layout.fragment_one_school_campus
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
