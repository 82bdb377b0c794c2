/*
 * Shows a paged, filterable list of recommended colleges inside IntelligentFillingActivity. initUI
 * builds the list and its listeners, fires the first request and creates the filter popup.
 * Refresh, load-more, applyFilter and resetAndReload each adjust the page counter or the filter
 * fields and then call requestData, which sends every filter plus the page to the presenter.
 * Results come back through onDataLoaded, which replaces the list on page 1 and appends on later
 * pages. The companion accessors let listener classes reach the adapter, the popup, the host
 * activity and the window dimming.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.RecommendCollegesBean
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.CommonDataListBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RecommendCollegesFragment : BaseMVPCompatFragment<CollegesPresenter>(),View.OnClickListener,OnRefreshLoadMoreListener  {
	private lateinit var intelligentActivity: IntelligentFillingActivity
	private var filterPopup: CollegePopupWindow? = null
	private lateinit var adapter: CollegesAdapter
	private val queryParams = HashMap<String, Any>()
	private var page = 1
	var mTag = ""
	private var level = ""
	private var type = ""
	private var kind = ""
	private var provinceId = ""
	private var schoolId=""

	override fun getLayoutId(): Int {
		return R.layout.fragment_colleges
	}

	override fun initUI(view: View?, savedInstanceState: Bundle?) {
		initViews()
		showFilterPopup()
		val mSmartRefresh = view?.findViewById<View>(R.id.smartRefresh) as SmartRefreshLayout
		mSmartRefresh.setOnRefreshLoadMoreListener(this)
	}


	override fun onClick(v: View?) {
	}


	override fun onLoadMore(refreshLayout: RefreshLayout) {
		// The page is advanced before the request. If that page comes back empty, onDataLoaded
		// steps it back: an empty page 3 returns the counter to 2, so the next pull asks for 3
		// again.
		page++
		requestData()
		(view?.findViewById<View>(R.id.smartRefresh) as SmartRefreshLayout).finishLoadMore(500)
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		page = 1
		// Old rows are cleared at once, so the list is empty while page 1 reloads. The refresh
		// header closes after 500 ms whatever the response.
		adapter!!.data.clear()
		adapter!!.notifyDataSetChanged()
		requestData()
		(view?.findViewById<View>(R.id.smartRefresh) as SmartRefreshLayout).finishRefresh(500)
	}

	/**
	 * 重置页码，重新加载数据
	 */
	fun resetAndReload() {
		page = 1
		requestData()
	}

	fun showFilterPopup(){
		// On the call from initUI, filterPopup is null, so the popup is only created and given its
		// dismiss callback; later calls dismiss it instead.
		if (filterPopup!=null){
			filterPopup!!.dismiss()
		}else{
			filterPopup = CollegePopupWindow(activity,mRxManager)
			filterPopup?.setCallback(PopupDismissListener(this))
		}
	}





	fun initViews() {
		// The host must be an IntelligentFillingActivity, or this cast throws.
		intelligentActivity=getActivity() as (IntelligentFillingActivity)
		adapter = CollegesAdapter(intelligentActivity,mRxManager)
		val recyclerView = view?.findViewById<View>(R.id.CollegesRecycleview) as RecyclerView
		recyclerView.layoutManager = LinearLayoutManager(activity)
		recyclerView.adapter = adapter
		adapter.setOnItemChildClickListener(CollegeItemClickListener(this))
        val tvText = view?.findViewById<View>(R.id.tvText) as TextView
		tvText.setOnClickListener(ShowDialogClickListener(this))
		requestData()
	}


	fun requestData() {
		// Clearing first means the map is rebuilt from the current fields on every request.
		queryParams.clear()
		queryParams["schoolId"] = schoolId
		queryParams["tag"] = mTag
		queryParams["level"] = level
		queryParams["type"] = type
		queryParams["kind"] = kind
		queryParams["provinceId"] = provinceId
		queryParams["page"] = page
		mPresenter.loadColleges(queryParams)
	}

	fun onDataLoaded(data: CommonDataListBean<RecommendCollegesBean>?) {
		// Page 1 replaces the adapter data, so refresh, filter and reset all start from a fresh
		// list.
		if (page == 1) {
			adapter.setNewData(data?.items)
			// On page 1, null data or items show the empty view, as an empty page does.
			if (data?.items.isNullOrEmpty()){
			  adapter.setEmptyView(View.inflate(activity,R.layout.view_empty_intenligent,null ))
			}
			sumb(data)
			val tvCollegeNumber = view?.findViewById<View>(R.id.tvCollegeNumber) as TextView
			// Shows the returned total, or 0 when data or total is null.
			tvCollegeNumber.text = "共 " + (data?.total ?: 0) + " 所学校"
		} else {
			if (data!!.items!!.isEmpty()) {
				page--
			}
			adapter.addData(data!!.items!!)
		}

	}

	override fun initPresenter(): CollegesPresenter {
		return CollegesPresenter()
	}

	// 本页条数等于每页条数时才允许继续加载更多
	private fun sumb(data: CommonDataListBean<RecommendCollegesBean>?) {
		// The flag is false for null data. With pageSize 10, a page of 10 items enables load-more
		// and a page of 7 disables it.
		val flag = data != null && data!!.pageSize == data!!.items?.size
		val mSmartRefresh = view?.findViewById<View>(R.id.smartRefresh) as SmartRefreshLayout
		mSmartRefresh!!.setEnableLoadMore(flag)
	}

	fun applyFilter(params: HashMap<String, Any>?) {
		// Each filter is read with toString, so a missing key is stored as the text "null".
		mTag = params!!["tag"].toString()
		level = params!!["level"].toString()
		type = params!!["type"].toString()
		kind = params!!["kind"].toString()
		provinceId = params!!["provinceId"].toString()
		page = 1
		requestData()
	}

	fun setWindowAlpha(alpha: Float) {
		val activity: Activity = this.activity
		val window = activity.getWindow()
		val layoutParams: android.view.WindowManager.LayoutParams = window.getAttributes()
		// Window alpha runs from 0 (transparent) to 1 (opaque) and applies to the whole host
		// window.
		layoutParams.alpha = alpha
		window.setAttributes(layoutParams)
	}

	companion object {
	    // Static access for the listeners in unnamed.
	    @JvmStatic fun getAdapter(fragment: RecommendCollegesFragment) = fragment.adapter
	    @JvmStatic fun getFilterPopup(fragment: RecommendCollegesFragment) = fragment.filterPopup
	    @JvmStatic fun getHostActivity(fragment: RecommendCollegesFragment): Activity = fragment.activity
	    @JvmStatic fun setHostAlpha(fragment: RecommendCollegesFragment, alpha: Float) = fragment.setWindowAlpha(alpha)
		fun newInstance(mUserId: String): RecommendCollegesFragment {
			val fragment = RecommendCollegesFragment()
			val bundle = Bundle()
			bundle.putString("user_id", mUserId)
			fragment.setArguments(bundle)
			return fragment
		}
	}
	override fun onDestroyView() {
		super.onDestroyView()
	}
}
