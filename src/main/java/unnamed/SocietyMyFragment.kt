/*
 * Shows societies in three grid sections (common-use, joined and attention), each backed by its
 * own CoverPresenter adapter, and turns taps on them into navigation. initData resolves the school
 * id and asks the OrgPresenter to load the lists. bindMyList then takes a SocietyofMyItemBean,
 * fills the three adapters and shows or hides each section. EventBus events keep the screen
 * current: list-refresh, create, exit and school-change events reload through loadOrgOfMy, and
 * cover events clear highlighted items. The adapters are lateinit and exist only after initUI,
 * which also registers for events until onDestroyView unregisters.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.SocietyItemInfoBean
import com.quasanix.common.event.ExitSocietySuccessEvent
import com.quasanix.common.event.RefreshCoverEvent
import com.quasanix.common.event.RefreshMyListEvent
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.SocietyUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.SocietyofMyItemBean
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent
import com.quasanix.md51schoollife.event.RefreshSocietyListEvent
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as click listener for the three "more" headers and as item-child listener for all three
 * adapters, which bindMyList attaches to itself.
 */
class SocietyMyFragment: BaseMVPCompatFragment<OrgPresenter>(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Adapter of the cycleview_use grid. Like the two below it, it is created in initUI, so any
     * member that touches it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var commonUseAdapter: CoverPresenter
    private lateinit var joinedAdapter: CoverPresenter
    private lateinit var attentionAdapter: CoverPresenter


    companion object {
        /**
         * Stores type and schoolId under the same keys that initData reads back. An empty schoolId
         * is replaced there by the school id from UserManager's user info.
         */
        fun newInstance(type: String, schoolId: String): SocietyMyFragment {
            val fragment = SocietyMyFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("schoolId", schoolId)
            fragment.arguments = bundle
            return fragment
        }

        // Reached from the Java helpers of this screen (SocietyRefreshListener).
        @JvmStatic fun getCommonUseAdapter(f: SocietyMyFragment) = f.commonUseAdapter
        @JvmStatic fun getJoinedAdapter(f: SocietyMyFragment) = f.joinedAdapter
        @JvmStatic fun getAttentionAdapter(f: SocietyMyFragment) = f.attentionAdapter
        /**
         * Returns the current school id, which refreshSocietyList may have replaced since the
         * fragment was created.
         */
        @JvmStatic fun getSchoolId2(f: SocietyMyFragment) = f.schoolId
    }

    /**
     * Returns null while the fragment has no view, that is before its view is created or after it
     * is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    /**
     * Clears the highlighted item in the two sections other than the one named by event.type, so
     * at most that section keeps a selection. For example, type joined resets commonUse and
     * attention and leaves joined as is. An empty or unknown type changes nothing.
     */
    @Subscribe
    fun RefreshCoverSuccess(event: RefreshCoverEvent){
        if (!StringUtils.isEmpty(event.type)) {
            when (event.type) {
                "commonUse" -> {
                    // The old cell is redrawn before the position is cleared, so the notify must
                    // read selectedPosition first.
                    if(joinedAdapter.selectedPosition>-1){
                        joinedAdapter.notifyItemChanged(joinedAdapter.selectedPosition)
                        joinedAdapter.clearSelectedPosition()
                    }
                    if(attentionAdapter.selectedPosition>-1){
                        attentionAdapter.notifyItemChanged(attentionAdapter.selectedPosition)
                        attentionAdapter.clearSelectedPosition()
                    }
                }
                "joined" -> {
                    if(commonUseAdapter.selectedPosition>-1){
                        commonUseAdapter.notifyItemChanged(commonUseAdapter.selectedPosition)
                        commonUseAdapter.clearSelectedPosition()
                    }
                    if(attentionAdapter.selectedPosition>-1){
                        attentionAdapter.notifyItemChanged(attentionAdapter.selectedPosition)
                        attentionAdapter.clearSelectedPosition()
                    }
                }
                "attentions" -> {
                    if(joinedAdapter.selectedPosition>-1){
                        joinedAdapter.notifyItemChanged(joinedAdapter.selectedPosition)
                        joinedAdapter.clearSelectedPosition()
                    }
                    if(commonUseAdapter.selectedPosition>-1){
                        commonUseAdapter.notifyItemChanged(commonUseAdapter.selectedPosition)
                        commonUseAdapter.clearSelectedPosition()
                    }
                }
                else -> {
                }
            }
        }
    }
    /**
     * These three handlers reload the lists for the current schoolId without clearing what is
     * shown.
     */
    @Subscribe
    fun RefreshMyListSuccess(event: RefreshMyListEvent){
        mPresenter.loadOrgOfMy(schoolId)
    }
    @Subscribe
    fun createSocietySuccess(event: CreateSocietySuccessEvent){
        mPresenter.loadOrgOfMy(schoolId)
    }
    @Subscribe
    fun exitSocietySuccess(event: ExitSocietySuccessEvent){
        // Empties all three grids right away, so no entry from before the exit stays on screen
        // while loadOrgOfMy runs.
        commonUseAdapter.data.clear()
        joinedAdapter.data.clear()
        attentionAdapter.data.clear()
        commonUseAdapter.notifyDataSetChanged()
        joinedAdapter.notifyDataSetChanged()
        attentionAdapter.notifyDataSetChanged()
        mPresenter.loadOrgOfMy(schoolId)
    }
    /**
     * Screen type from the arguments. It is passed to the create-society route, and when it equals
     * FACULTY a tap on an item only clears the selections.
     */
    private var type:String = ""
    /**
     * School whose societies are loaded. It is set in initData and replaced on
     * RefreshSocietyListEvent.
     */
    private var schoolId:String = ""

    override fun initPresenter(): OrgPresenter {
        return OrgPresenter()
    }

    override fun initData() {
        super.initData()
        type = arguments!!.getString("type").toString()
        schoolId = arguments!!.getString("schoolId").toString()
        // An empty argument falls back to the school id in UserManager's user info.
        schoolId = if(!StringUtils.isEmpty(schoolId)){
            schoolId
        }else{
            schoolId = UserManager.getUserInfo().schoolId
            schoolId
        }
        mPresenter.loadOrgOfMy(schoolId)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initUI(view: View?, state: Bundle?) {
        // Registering only when not yet registered keeps a repeated initUI from registering twice,
        // which EventBus rejects with an exception.
        if(EventBus.getDefault().isRegistered(this)){
        }else{
            EventBus.getDefault().register(this)
        }
        // All three adapters share the activity and mRxManager. They get their item-child listener
        // in bindMyList, not here, so child taps do nothing before the first bind.
        commonUseAdapter=  CoverPresenter(activity,mRxManager)
        joinedAdapter= CoverPresenter(activity,mRxManager)
        attentionAdapter=   CoverPresenter(activity,mRxManager)

        // Each grid lays out its items in three columns.
        requireView().findViewById<RecyclerView>(R.id.cycleview_use).layoutManager = GridLayoutManager(activity,3)
        requireView().findViewById<RecyclerView>(R.id.cycleview_use).adapter = commonUseAdapter
        requireView().findViewById<RecyclerView>(R.id.cycleview_my) .layoutManager = GridLayoutManager(activity,3)
        requireView().findViewById<RecyclerView>(R.id.cycleview_my).adapter = joinedAdapter
        requireView().findViewById<RecyclerView>(R.id.cycleview_attention) .layoutManager = GridLayoutManager(activity,3)
        requireView().findViewById<RecyclerView>(R.id.cycleview_attention).adapter = attentionAdapter

        requireView().findViewById<RelativeLayout>(R.id.rl_commonUse_more).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_Join_more).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_Attention_more).setOnClickListener(this)
        // Both listeners are given this fragment itself.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener(SocietyRefreshListener(this))
         requireView().findViewById<NestedScrollView>(R.id.scrollview).setOnScrollChangeListener(SocietyMyScrollChangeListener(this))
    }

    /**
     * The Join and Attention headers always open MySocietyListActivity with the section type and
     * schoolId. The common-use header does so only while top_right_common is visible, which
     * bindMyList sets only when common-use records exist.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rl_Attention_more,R.id.rl_Join_more -> {
                val intent = Intent(activity, MySocietyListActivity::class.java)
                // For rl_Join_more this yields joined, and for rl_Attention_more it yields
                // attentions.
                val type1:String = when {
                    v.id == R.id.rl_commonUse_more -> "commonUse"
                    v.id == R.id.rl_Join_more -> "joined"
                    else -> "attentions"
                }
                intent.putExtra("type", type1)
                intent.putExtra("schoolId", schoolId)
                startActivity(intent)
            }
            R.id.rl_commonUse_more->{
                if (requireView().findViewById<TextView>(R.id.top_right_common).visibility == View.VISIBLE) {
                    val intent = Intent(activity, MySocietyListActivity::class.java)
                    val type1:String = when {
                        v.id == R.id.rl_commonUse_more -> "commonUse"
                        v.id == R.id.rl_Join_more -> "joined"
                        else -> "attentions"
                    }
                    intent.putExtra("type", type1)
                    intent.putExtra("schoolId", schoolId)
                    startActivity(intent)
                }

            }
        }
    }

    /**
     * The create button opens the create-society route with this fragment's type. Any other child
     * tap first clears all highlighted items, then reads the tapped item as a SocietyItemInfoBean;
     * any other item type throws ClassCastException.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        if(view!!.id==R.id.rl_create ){
            ARouter.getInstance().build("/app/createSociety").withString("type",type).navigation()
        }else{
            refreshAdapters()
            val bean: SocietyItemInfoBean = adapter!!.data[position] as SocietyItemInfoBean
            if("FACULTY" != type){
                // An item with an id opens the approval route when its status is PRE_EXAM. A
                // CAMPUS_EXCLUSIVE_UNION item, or an item with any other status, goes to
                // jumpSociety. An item without an id opens review of its own application by
                // orgApplyId.
                if (!StringUtils.isEmpty(bean.id)) {

                    if (bean.status == "PRE_EXAM") {
                        if (bean.orgType == "CAMPUS_EXCLUSIVE_UNION") {
                            SocietyUtils.jumpSociety(
                                    bean.id,
                                    bean.orgType
                            )
                        } else{
                            ARouter.getInstance().build("/app/approveSociety")
                                    .withString("type", bean.orgType)
                                    .withString("orgId", bean.id)
                                    .withString("name",bean.name)
                                    .withString("logo",bean.logo).navigation()
                        }
                    } else {
                        SocietyUtils.jumpSociety(
                                bean.id,
                                bean.orgType
                        )
                    }
                }else{
                    ARouter.getInstance().build("/app/reviewSociety")  //审核
                            .withBoolean("selfCreate",true)
                            .withString("orgApplyId",bean.orgApplyId).navigation()
                }
            }
        }

    }
    //重新选择学校的时候，紧接着刷新社团列表
    @Subscribe
    fun refreshSocietyList(event: RefreshSocietyListEvent){
        // Later loads, and list screens opened from onClick, use this school.
        schoolId = event.bean.schoolId
        mPresenter.loadOrgOfMy(schoolId)
    }

    /**
     * This also runs when the page is hidden. The isInitialized checks cover calls that arrive
     * before initUI has built the adapters, and hiding the page clears every highlighted item.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(!isVisibleToUser && this::commonUseAdapter.isInitialized && this::joinedAdapter.isInitialized && this::attentionAdapter.isInitialized){
            refreshAdapters()
        }
    }

    /**
     * Clears the selection in all three adapters and redraws each formerly selected cell. A
     * position of -1 or lower means nothing is selected.
     */
    fun refreshAdapters(){
        if(joinedAdapter.selectedPosition>-1){
            joinedAdapter.notifyItemChanged(joinedAdapter.selectedPosition)
            joinedAdapter.clearSelectedPosition()
        }
        if(attentionAdapter.selectedPosition>-1){
            attentionAdapter.notifyItemChanged(attentionAdapter.selectedPosition)
            attentionAdapter.clearSelectedPosition()
        }
        if(commonUseAdapter.selectedPosition>-1){
            commonUseAdapter.notifyItemChanged(commonUseAdapter.selectedPosition)
            commonUseAdapter.clearSelectedPosition()
        }
    }
    /**
     * bean must not be null, because the !! throws otherwise. All three lists are emptied first,
     * so a section missing from bean is left with no data. Each record gets its section's type as
     * showType before it is displayed. The common-use section switches between its grid plus
     * top_right_common and the ll_myViewACommon placeholder, while joined and attention hide their
     * whole container instead. Listeners are attached again on every call.
     */
    fun bindMyList(bean: SocietyofMyItemBean?){
        commonUseAdapter.data.clear()
        attentionAdapter.data.clear()
        joinedAdapter.data.clear()
        if(bean!!.commonUse != null ){
            if(bean.commonUse.records != null ){
                for(i in 0 until bean.commonUse.records.size){
                    (bean.commonUse.records[i] as SocietyItemInfoBean).showType = bean.commonUse.type
                }
                // Showing top_right_common is what lets the common-use header open the full list
                // in onClick.
                requireView().findViewById<View>(R.id.ll_myViewACommon).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.cycleview_use).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.top_right_common).visibility = View.VISIBLE

                commonUseAdapter.setNewData(bean.commonUse.records)
            }else{
                requireView().findViewById<TextView>(R.id.top_right_common).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.cycleview_use).visibility = View.GONE
                requireView().findViewById<View>(R.id.ll_myViewACommon).visibility = View.VISIBLE

            }
        }else{
            requireView().findViewById<TextView>(R.id.top_right_common).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.cycleview_use).visibility = View.GONE
            requireView().findViewById<View>(R.id.ll_myViewACommon).visibility = View.VISIBLE

        }
        if(bean.joined != null ){
            if(bean.joined.records != null ){
                for(i in 0 until bean.joined.records.size){
                    (bean.joined.records[i] as SocietyItemInfoBean).showType = bean.joined.type
                }
                requireView().findViewById<LinearLayout>(R.id.ll_Join).visibility = View.VISIBLE
                joinedAdapter.setNewData(bean.joined.records)
            }else{
                requireView().findViewById<LinearLayout>(R.id.ll_Join).visibility = View.GONE
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_Join).visibility = View.GONE
        }
        if(bean.attentions != null ){
            if(bean.attentions.records != null ){
                for(i in 0 until bean.attentions.records.size){
                    (bean.attentions.records[i] as SocietyItemInfoBean).showType = bean.attentions.type
                }
                requireView().findViewById<LinearLayout>(R.id.ll_Attention).visibility = View.VISIBLE
                attentionAdapter.setNewData(bean.attentions.records)
            }else{
                requireView().findViewById<LinearLayout>(R.id.ll_Attention).visibility = View.GONE
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_Attention).visibility = View.GONE
        }

        commonUseAdapter.setOnItemChildClickListener(this)
        joinedAdapter.setOnItemChildClickListener(this)
        attentionAdapter.setOnItemChildClickListener(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_society_my
    }

    /**
     * Unregistering here pairs with the registration in initUI, so events stop reaching this
     * fragment once its views are gone.
     */
    override fun onDestroyView() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()

    }
}
