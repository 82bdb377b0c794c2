/*
 * Lists organizations the user can add, marking those already chosen, and keeps the chosen list in
 * sync with the search and selected-list screens. initData reads schoolId, typeCode and the
 * current selection from the intent and requests page one. showData marks each returned item whose
 * id appears in chooseList, then appends it or replaces the adapter data depending on page. Search
 * and selection screens are started for result with chooseList, and onActivityResult replaces
 * chooseList and re-marks every loaded item. The companion accessors let the listener objects
 * built with this activity read the adapter and chooseList and move page.
 */
package com.quasanix.work.organization.add

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.bean.SocietyItemInfoBean
import com.quasanix.work.R

import kotlinx.android.synthetic.main.activity_org_add.*

import unnamed.AddOrgConfirmListener
import unnamed.AddOrgItemClickListener
import unnamed.AddOrgRefreshListener
import unnamed.OrgAddAdapter
import unnamed.SupOrgPresenter

/**
 * 添加下级组织
 * @param schoolId 所属学校id
 * @param typeCode 上级组织类型
 * @param selectList 已选下级社团
 */
@Route(path = "/work/addOrgList")
class AddOrgActivity : BaseMVPCompatActivity<SupOrgPresenter>(), View.OnClickListener {

    /**
     * Assigned only in initRecyclerView, so initView must run before showData, hideBottomViews or
     * onActivityResult touch it.
     */
    private lateinit var mAdapter: OrgAddAdapter

    // 已选上级组织列表
    private var chooseList = ArrayList<SocietyItemInfoBean>()

    private var schoolId = ""

    private var typeCode: String = ""

    /**
     * Starts at 1; showData treats any value above 1 as a load-more and appends instead of
     * replacing.
     */
    private var page = 1

    override fun getTitleText(): String {
        return "添加"
    }

    /**
     * 获取未选框架数据
     */
    fun loadData() {
        // Sends the current page with the filters read in initData, so initData must fill schoolId
        // and typeCode first.
        mPresenter.loadSupOrgList(page, typeCode, schoolId)
    }

    /**
     * 初始化recycler view
     */
    fun initRecyclerView() {
        mAdapter = OrgAddAdapter(this, R.layout.item_org_common)
        recycleView.layoutManager = LinearLayoutManager(activity)
        recycleView.adapter = mAdapter
        // Both listeners get this activity and reach its private state through the companion
        // accessors.
        mAdapter.onItemClickListener = AddOrgItemClickListener(this)
        // 下拉加载更多
        Smart_refresh.setOnRefreshLoadMoreListener(AddOrgRefreshListener(this))
    }

    /**
     * 获取不到社团列表 直接隐藏下方按钮
     */
    fun hideBottomViews() {
        mAdapter.setEmptyView(View.inflate(activity, R.layout.empty_view_society_dynamic, null))
        ll_confirm.visibility = View.GONE
        tvSelectNumber.visibility = View.GONE
        right_text.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_org_add
    }

    override fun initData() {
        super.initData()
        schoolId = intent.getStringExtra("schoolId")
        typeCode = intent.getStringExtra("typeCode")
        chooseList.clear()
        // Clears before adding, so the list holds exactly the caller's selection even if initData
        // runs again.
        chooseList.addAll(intent.getSerializableExtra("selectList") as ArrayList<SocietyItemInfoBean>)
        // 获取未选择下级组织数据
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        ivSearch.setOnClickListener (this)
        rlSelected.setOnClickListener (this)
        setRightTitle("确定", AddOrgConfirmListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes match those used in onClick; any other code pair leaves chooseList
        // untouched, but the re-marking below still runs.
        if (requestCode == 1001 && resultCode == 2001) {
            chooseList.clear()
            chooseList.addAll(data?.getSerializableExtra("selectList") as ArrayList<SocietyItemInfoBean>)
            tvSelectNumber.text = "已选：${chooseList.size}"
        } else if (requestCode == 1002 && resultCode == 2002) {
            chooseList.clear()
            chooseList.addAll(data?.getSerializableExtra("selectList") as ArrayList<SocietyItemInfoBean>)
            tvSelectNumber.text = "已选：${chooseList.size}"
        }
        // Runs on every result, including a cancelled one, so adapter marks always follow
        // chooseList.
        val data1 = mAdapter.data
        // 矫正返回数据的选择状态
        for (i in 0 until data1.size) {
            data1[i].isSelect = false
            for (j in 0 until chooseList.size) {
                // Each comparison overwrites isSelect and a match breaks out, so the item ends
                // selected only if its id equals some chosen id. With an empty chooseList the loop
                // never runs and isSelect stays false.
                data1[i].isSelect = data1[i].id == chooseList[j].id
                if (data1[i].isSelect) {
                    break
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivSearch) {
            val intent = Intent(activity, SearchOrgActivity::class.java)
            intent.putExtra("schoolId", schoolId)
            intent.putExtra("selectList", chooseList)
            startActivityForResult(intent, 1001)
        } else if (v?.id == R.id.rlSelected) {
            val intent = Intent(activity, SelectOrgActivity::class.java)
            intent.putExtra("selectList", chooseList)
            startActivityForResult(intent, 1002)
        }
    }

    override fun initPresenter(): SupOrgPresenter {
        return SupOrgPresenter()
    }

    /**
     * 显示上级组织未选列表
     */
    fun showData(list: CommonDataListBean<SocietyItemInfoBean>) {
        val items = list.items
        // Unlike onActivityResult, marks are not reset here; with an empty chooseList items keep
        // whatever isSelect they arrived with.
        if (chooseList.size > 0) {
            for (i in 0 until items.size) {
                for (j in 0 until chooseList.size) {
                    // With chosen ids [3, 7], an item with id 7 is false at j=0, true at j=1 and
                    // breaks; id 5 ends false.
                    items[i].isSelect = items[i].id == chooseList[j].id
                    if (items[i].isSelect) {
                        break
                    }
                }
            }
        }
        tvSelectNumber.text = "已选：${chooseList.size}"
        // Page one replaces all data, so a refresh drops earlier pages; later pages are appended.
        if (page > 1) {
            mAdapter.addData(items)
        } else {
            // An empty first page hides the confirm controls the same way hideBottomViews does,
            // and an empty later page changes nothing.
            if (items.size == 0) {
                mAdapter.setEmptyView(View.inflate(activity, R.layout.empty_view_society_dynamic, null))
                ll_confirm.visibility = View.GONE
                tvSelectNumber.visibility = View.GONE
                right_text.visibility = View.GONE
            }
            mAdapter.setNewData(items)
        }
    }

    /**
     * JVM-static accessors expose private fields to code outside the class without making them
     * public.
     */
    companion object {
        @JvmStatic
        fun getAdapter(activity: AddOrgActivity): OrgAddAdapter = activity.mAdapter

        @JvmStatic
        fun getChooseList(activity: AddOrgActivity): ArrayList<SocietyItemInfoBean> = activity.chooseList

        @JvmStatic
        fun getPage(activity: AddOrgActivity): Int = activity.page

        @JvmStatic
        fun setPage(activity: AddOrgActivity, page: Int) {
            activity.page = page
        }
    }
}
