/*
 * Searches items for a school by keyword and lets the user toggle up to three of them into a
 * selection passed in through the intent. initData reads the school id and the starting selection,
 * initView wires the list and listeners, and the IME search action sends school id and keyword to
 * the presenter. Results return through showSearchResults, and item clicks reach toggleChoice and
 * isChosen, which compare items by id. The companion getters give helper classes the adapter and
 * the live selection.
 */
package com.quasanix.work.organization.add

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.SocietyItemInfoBean
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.R

import kotlinx.android.synthetic.main.activity_org_search.*

import unnamed.OrgSearchConfirmListener
import unnamed.SearchOrgAdapter
import unnamed.SearchOrgItemClickListener
import unnamed.SearchOrgPresenter

@Route(path = "/work/searchOrgList")
class SearchOrgActivity : BaseMVPCompatActivity<SearchOrgPresenter>(), TextView.OnEditorActionListener {
    private var schoolId = ""
    private var keyword = ""
    lateinit var mAdapter: SearchOrgAdapter
    /**
     * Items are matched by id, not by reference, and toggleChoice adds to this list only while it
     * holds fewer than three entries.
     */
    private var chooseList: ArrayList<SocietyItemInfoBean> = ArrayList()
    private var searchResults: ArrayList<SocietyItemInfoBean> = ArrayList()

    override fun getTitleText(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_org_search
    }

    override fun initData() {
        super.initData()
        schoolId = intent.getStringExtra("schoolId")
        chooseList = intent.getSerializableExtra("selectList") as ArrayList<SocietyItemInfoBean>
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        tv_search.setOnEditorActionListener(this)
        tv_address.setOnClickListener(OrgSearchConfirmListener(this))
    }

    fun initRecyclerView() {
        mAdapter = SearchOrgAdapter(this)

        rv_search.layoutManager = LinearLayoutManager(activity)
        rv_search.adapter = mAdapter
    }

    /**
     * Other actions return false, so the editor handles them in its usual way.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = tv_search.text.toString()
            mPresenter.search(schoolId, keyword)
            hideSoftKeyboard(tv_search)
            return true
        }
        return false
    }

    override fun initPresenter(): SearchOrgPresenter {
        return SearchOrgPresenter()
    }

    fun showSearchResults(data: List<SocietyItemInfoBean>) {
        searchResults.clear()
        searchResults.addAll(data)
        mAdapter.setNewData(searchResults)
        mAdapter.setOnItemChildClickListener(SearchOrgItemClickListener(this))
    }

    fun isChosen(item: SocietyItemInfoBean): Boolean {
        chooseList.forEach {
            if (it.id == item.id) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the entry with the item's id if there is one. Otherwise it adds the item, unless
     * three are already held, in which case it only shows a toast. For example, with 3 chosen and
     * a new id, the list stays at 3. The row at position is redrawn in every case.
     */
    fun toggleChoice(item: SocietyItemInfoBean, position: Int) {

        var i = chooseList.size
        var delIndex = -1
        // If ids are duplicated, delIndex ends at the last match, so only that entry is removed.
        for (ix in 0 until i) {
            if (chooseList[ix].id == item.id) {
                delIndex = ix
            }
        }
        if (delIndex > -1) {
            chooseList.removeAt(delIndex)
        } else {
            if (chooseList.size >= 3) {
                ToastUtils.showToast("最多3个")
            } else {
                chooseList.add(item)
            }
        }
        mAdapter.notifyItemChanged(position)
    }

    companion object {
        @JvmStatic
        fun getAdapter(activity: SearchOrgActivity): SearchOrgAdapter = activity.mAdapter

        @JvmStatic
        fun getChooseList(activity: SearchOrgActivity): ArrayList<SocietyItemInfoBean> = activity.chooseList
    }
}
