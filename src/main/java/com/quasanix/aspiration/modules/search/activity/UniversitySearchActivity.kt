/*
 * Runs a search screen for schools or majors, with the mode taken from a searchType intent extra.
 * When a keyword is passed in, a result list fragment is added straight away. Otherwise a history
 * fragment is shown, with a hidden result list added next to it that showSearchList reveals on the
 * first search. A search can start from the keyboard search action, from the cancel/search button,
 * or from a SearchSchool event on EventBus. Typed searches are also saved to a per-type history of
 * at most 20 entries, and a RefreshUniversitySearchHistory event is posted after each save.
 */
package com.quasanix.aspiration.modules.search.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.quasanix.aspiration.R
import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.event.RefreshUniversitySearchHistory
import com.quasanix.common.event.SearchSchool
import com.quasanix.common.utils.SpUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.ClearableEditText

import kotlinx.android.synthetic.main.activity_university_search.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.SearchHistoryFragment
import unnamed.SearchListFragment

class UniversitySearchActivity : BaseCompatActivity(), TextView.OnEditorActionListener,
        ClearableEditText.OnClearTextInterface,
        TextWatcher, View.OnClickListener {

    /**
     * Only assigned by showHotSearch. When the screen opens with a keyword it stays uninitialized,
     * which is why search() skips showSearchList in that case.
     */
    internal lateinit var hotSearch: SearchHistoryFragment
    internal lateinit var searchList: SearchListFragment
    internal lateinit var searchType: String //搜索方式
    /**
     * Kept in sync with the edit text by afterTextChanged and re-read in onEditorAction.
     * saveSearchHistory stores this field, trimmed, rather than its key argument.
     */
    internal var searchKeyword = ""//搜索词

    override fun getLayoutId(): Int {
        return R.layout.activity_university_search
    }

    override fun initView(bundle: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        et_search.setOnClickListener(this)
        et_search.addTextChangedListener(this)
        et_search.setOnEditorActionListener(this)
        tv_cancel.setOnClickListener(this)
        // searchType must be present, because the !! throws if the extra is missing. Both launch
        // helpers in the companion set it.
        searchType = intent.getStringExtra("searchType")!!
        if (!StringUtils.isEmpty(intent.getStringExtra("searchKey"))) {
            searchKeyword = intent.getStringExtra("searchKey")!!
            et_search.setText(searchKeyword)
            et_search.setSelection(searchKeyword.length)
            // Setting the button label to the search string switches onClick to searching instead
            // of closing. Nothing in this class sets the label back.
            tv_cancel.text = getString(R.string.search)
            searchList = SearchListFragment.FACTORY.create(searchType, searchKeyword)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container_search, searchList)
            transaction.commit()
        } else {
            showHotSearch()
            showSoftKeyboard(et_search)
        }

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            tv_cancel.text = getString(R.string.search)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        //文本改变的时候
        searchKeyword = et_search.text.toString()
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun onClearTextClick() {}

    /**
     * 保存搜索历史记录
     */
    fun saveSearchHistory(key: String) {
        // The request and plain variants of school and major searches share one history list. For
        // example, "request_search_school" and "search_school" both store under "search_school",
        // and any other type uses its own name as the key.
        val name = if ("request_search_school" == searchType || "search_school" == searchType) {
            "search_school"
        } else if ("request_search_major" == searchType || "search_major" == searchType) {
            "search_major"
        } else {
            searchType
        }
        val searchKeys = SpUtils.getDataList(name, String::class.java) as MutableList<String>
        // Takes at most the first 20 stored keys before editing. If the key is new it goes in
        // front; if it already exists it is moved to the front. Trimming again then drops anything
        // past 20, so a full list of 20 plus a new key loses its oldest entry.
        val searchTrim = truncateHistory(searchKeys)
        val newKey = searchKeyword.trim()

        if (!searchTrim.contains(newKey)) {
            searchTrim.add(0, newKey)
            val newSearchTrim = truncateHistory(searchTrim)
            // newSearchTrim is a separate list from truncateHistory, so clearing searchTrim here
            // does not empty the source being copied back.
            searchTrim.clear()
            searchTrim.addAll(newSearchTrim)
            SpUtils.remove(activity, name)
            SpUtils.setDataList(name, searchTrim)
            EventBus.getDefault().post(RefreshUniversitySearchHistory())
        } else {
            searchTrim.remove(newKey)
            searchTrim.add(0, newKey)
            val newSearchTrim = truncateHistory(searchTrim)
            searchTrim.clear()
            searchTrim.addAll(newSearchTrim)
            SpUtils.remove(activity, name)
            SpUtils.setDataList(name, searchTrim)
            EventBus.getDefault().post(RefreshUniversitySearchHistory())
        }
        search(key)
    }

    /**
     * Returns a new ArrayList holding the first 20 items in order. Shorter input is copied whole,
     * and empty input gives an empty list.
     */
    fun truncateHistory(searchHistoryList: List<String>): MutableList<String> {
        val searchTrim = ArrayList<String>()
        val size = searchHistoryList.size
        for (i in 0 until size) {
            if (i < 20) {
                searchTrim.add(searchHistoryList[i])
            }
        }
        return searchTrim
    }

    fun showHotSearch() {
        val transaction = supportFragmentManager.beginTransaction()
        hotSearch = SearchHistoryFragment.newInstance(searchType, false)
        transaction.add(R.id.container_search, hotSearch)
        searchList = SearchListFragment.FACTORY.create(searchType, "")
        transaction.add(R.id.container_search, searchList)
        transaction.hide(searchList)
        transaction.commit()
    }

    fun showSearchList() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(hotSearch)
        transaction.show(searchList)
        transaction.commit()
        tv_cancel.text = getString(R.string.search)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The label acts as the mode. When it reads the search string, the click goes through
            // the same path as the keyboard search action, with a null event; otherwise the screen
            // closes.
            R.id.tv_cancel -> if (tv_cancel.text.toString() == getString(R.string.search)) {
                onEditorAction(et_search, EditorInfo.IME_ACTION_SEARCH, null)
            } else {
                finish()
            }
            // Tapping the search field opens UniversitySearchResultActivity with the same
            // searchType and an empty key.
            R.id.et_search -> toSearchResultPage()
            else -> {
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = et_search.text.toString()
            // An empty query shows a toast and saves nothing. The action still returns true, so
            // the search key press is consumed either way.
            if (TextUtils.isEmpty(searchKeyword)) {
                ToastUtils.showToast(R.string.error_search_key_empty)
            } else {
                saveSearchHistory(searchKeyword)
                hideSoftKeyboard(v)
            }
            return true
        }
        return false
    }

    @Subscribe
    fun subscribeSearch(search: SearchSchool) {
        // Searches triggered by this event go straight to the result list. They are not added to
        // the search history.
        search(search.key)

    }

    fun search(key: String) {
        // The result list is swapped in only when the screen opened without a keyword. Opened with
        // a keyword, the list is already the only fragment in the container.
        if (StringUtils.isEmpty(intent.getStringExtra("searchKey"))) {
            showSearchList()
        }
        searchList.search(key)
    }

    /**
     * 跳转搜索结果列表页
     */
    private fun toSearchResultPage() {
        startActivity(Intent(activity, UniversitySearchResultActivity::class.java).apply {
            putExtra("searchType", searchType)
            putExtra("key", "")
        })
    }

    companion object {
        fun launchForResult(context: Context) {
            // context must be an Activity, because the cast throws otherwise. The result comes
            // back with request code 0X11, which is 17.
            val activity = context as Activity
            val intent = Intent(activity, UniversitySearchActivity::class.java)
            intent.putExtra("searchType", "request_search_school")
            activity.startActivityForResult(intent, 0X11)
        }

        fun launchWithKey(context: Context, type: String, searchKey: String) {
            val intent = Intent(context, UniversitySearchActivity::class.java)
            intent.putExtra("searchType", type)
            intent.putExtra("searchKey", searchKey)
            context.startActivity(intent)
        }
    }
}
