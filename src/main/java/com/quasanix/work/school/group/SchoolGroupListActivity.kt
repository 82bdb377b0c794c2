/*
 * Shows a paged list of school groups of one GroupType for a school and reloads page 1 each time
 * the screen resumes. initData reads the type, school id and canEdit flag from the intent.
 * initView wires the RecyclerView and refresh layout, and adds an add button when editing is
 * allowed. onRefresh and onLoadMore set pageIndex and ask the presenter for that page, and
 * showGroups uses the same pageIndex to replace or append rows.
 */
package com.quasanix.work.school.group

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.work.R
import com.quasanix.work.bean.SchoolGroupBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.activity_school_group_list.*

import unnamed.DeleteApplyPresenter
import unnamed.SchoolGroupAdapter
import unnamed.AddGroupClickListener
import unnamed.SchoolGroupItemClickListener

class SchoolGroupListActivity : BaseMVPCompatActivity<DeleteApplyPresenter>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Static accessors for the listener classes built with this activity, exposing its adapter,
     * presenter and private fields.
     */
    companion object {
        @JvmStatic
        fun getGroupAdapter(activity: SchoolGroupListActivity): SchoolGroupAdapter = activity.groupAdapter

        @JvmStatic
        fun getGroupType(activity: SchoolGroupListActivity): GroupType = activity.groupType

        @JvmStatic
        fun getHostActivity(activity: SchoolGroupListActivity): Activity = activity.activity

        @JvmStatic
        fun getPresenter(activity: SchoolGroupListActivity): DeleteApplyPresenter = activity.mPresenter

        @JvmStatic
        fun getSchoolId(activity: SchoolGroupListActivity): String = activity.schoolId

        @JvmStatic
        fun isCanEdit(activity: SchoolGroupListActivity): Boolean = activity.canEdit
    }

    private lateinit var groupType: GroupType
    private var canEdit = false
    /**
     * Last requested page, counted from 1; showGroups reads it to choose between replacing and
     * appending, so it must match the page whose result arrives.
     */
    private var pageIndex: Int = 1
    private lateinit var groupAdapter: SchoolGroupAdapter
    private var schoolId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_school_group_list
    }

    override fun getTitleText(): String {
        // There is no else branch, and as an expression this when must cover every value, so
        // GroupType has exactly these three constants.
        return when (groupType) {
            GroupType.PROFESSIONAL -> {
                "专业"
            }
            GroupType.GRADE_EXAM -> {
                "考证"
            }
            GroupType.GAME -> {
                "游戏"
            }
        }
    }

    override fun initData() {
        super.initData()
        groupType = intent.getSerializableExtra("groupType") as GroupType
        canEdit = intent.getBooleanExtra("canEdit", false)
        schoolId = intent.getStringExtra("schoolId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // canEdit controls both the add button and item sliding.
        if (canEdit) setRightTitle("新增", AddGroupClickListener(this))

        rv_group.layoutManager = LinearLayoutManager(activity)
        rv_group.setSlideEnable(canEdit)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setOnRefreshListener(this)

        groupAdapter = SchoolGroupAdapter()
        rv_group.adapter = groupAdapter
        groupAdapter.setOnItemChildClickListener(SchoolGroupItemClickListener(this))
    }

    override fun initPresenter(): DeleteApplyPresenter = DeleteApplyPresenter()

    fun showGroups(list: MutableList<SchoolGroupBean>) {
        // Page 1 replaces the adapter data, or shows the empty view when no rows came back; later
        // pages append.
        if (pageIndex == 1) {
            if (list.isEmpty()) {
                showNoContentView("空空的哦")
            } else {
                hideNoContentView()
                groupAdapter.setNewData(list)
            }
            // 300 is a delay in milliseconds before the refresh or load-more indicator closes.
            refreshLayout.finishRefresh(300)
        } else {
            refreshLayout.finishLoadMore(300)
            groupAdapter.addData(list)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after a refresh pageIndex is 1, so the first load-more asks for page 2.
        pageIndex++
        mPresenter.loadGroups(pageIndex, groupType, schoolId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mPresenter.loadGroups(pageIndex, groupType, schoolId)
    }

    override fun onResume() {
        super.onResume()
        // Resuming always reloads page 1, so returning from another screen shows current data.
        onRefresh(refreshLayout)
    }

    fun reload2() {
        onRefresh(refreshLayout)
    }

}
