/*
 * Shows the selection passed in under "selectList" so its entries can be reviewed and removed.
 * initData must run before initView, which gives that list to the adapter and attaches the remove,
 * confirm and navigation listeners. The companion functions give those listener classes the
 * adapter, the list, the remove dialog and the host activity.
 */
package com.quasanix.work.organization.add

import android.app.Activity
import android.app.Dialog
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.SocietyItemInfoBean
import com.quasanix.work.R

import kotlinx.android.synthetic.main.activity_org_selected.*

import unnamed.OrgCommonAdapter
import unnamed.OrgRemoveItemClickListener
import unnamed.SelectOrgClickListener
import unnamed.SelectOrgConfirmListener
import unnamed.SearchOrgPresenter

@Route(path = "/work/selectOrgList")
class SelectOrgActivity : BaseMVPCompatActivity<SearchOrgPresenter>() {
    private var selectedList: ArrayList<SocietyItemInfoBean> = ArrayList()
    lateinit var mAdapter: OrgCommonAdapter
    /**
     * This is lateinit, so getRemoveDialog throws until setRemoveDialog has stored a dialog.
     */
    lateinit var mRemoveDialog: Dialog
    override fun getTitleText(): String {
        return "已选"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_org_selected
    }

    override fun initData() {
        super.initData()
        // This is the same list the companion's getSelectedList returns, and it is the list handed
        // to the adapter in initView.
        selectedList = intent.getSerializableExtra("selectList") as ArrayList<SocietyItemInfoBean>
    }

    override fun initView(savedInstanceState: Bundle?) {
        rv_selected.layoutManager = LinearLayoutManager(activity)
        mAdapter = OrgCommonAdapter(activity)
        rv_selected.adapter = mAdapter
        mAdapter.setNewData(selectedList)
        mAdapter.setOnItemChildClickListener(OrgRemoveItemClickListener(this))
        setRightTitle("", SelectOrgConfirmListener(this))
        toolbar.setNavigationOnClickListener(SelectOrgClickListener(this))
    }

    override fun initPresenter(): SearchOrgPresenter {
        return SearchOrgPresenter()
    }

    companion object {
        @JvmStatic
        fun getAdapter(activity: SelectOrgActivity): OrgCommonAdapter = activity.mAdapter

        @JvmStatic
        fun getSelectedList(activity: SelectOrgActivity): ArrayList<SocietyItemInfoBean> = activity.selectedList

        @JvmStatic
        fun getRemoveDialog(activity: SelectOrgActivity): Dialog = activity.mRemoveDialog

        @JvmStatic
        fun setRemoveDialog(activity: SelectOrgActivity, dialog: Dialog) {
            activity.mRemoveDialog = dialog
        }

        @JvmStatic
        fun getHostActivity(activity: SelectOrgActivity): Activity = activity.activity
    }
}
