/*
 * Hosts a search box above a list fragment and records submitted keywords. `initView` reads
 * `searchType` and `key` from the intent, creates the fragment or reuses the restored one, and
 * wires the text, editor-action and click listeners. A search-button click or the keyboard search
 * action saves the keyword, then asks the fragment to search. Saved history is a persisted list
 * per search category, newest first and capped at 20, and each save posts a refresh event.
 * `SearchHandler` forwards a keyword to the fragment when a message carries `messageWhat`.
 */
package com.quasanix.aspiration.modules.search.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lxj.xpopup.util.KeyboardUtils
import com.quasanix.aspiration.R
import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.event.RefreshUniversitySearchHistory
import com.quasanix.common.utils.SpUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.ClearableEditText
import kotlinx.android.synthetic.main.activity_search_result.*
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import unnamed.SearchListFragment

class UniversitySearchResultActivity : BaseCompatActivity(), TextView.OnEditorActionListener, ClearableEditText.OnClearTextInterface, TextWatcher, View.OnClickListener {

    /**
     * The message code that `SearchHandler` matches; a message with this code must carry its
     * keyword as a String in `obj`.
     */
    val messageWhat = 0

    lateinit var searchType: String
    var keyword: String? = ""
    private lateinit var searchFragment: SearchListFragment

    //防抖，防止多次查询
    private val debounceDelay = 500L

    private val handler = SearchHandler(this)

    companion object {

        // Casts `msg.obj` to String, so a message with this code but another `obj` type throws
        // `ClassCastException`.
        class SearchHandler(private val searchActivity: UniversitySearchResultActivity) : Handler() {

            private val activityRef: WeakReference<UniversitySearchResultActivity> =
                WeakReference(searchActivity)

            @SuppressLint("SwitchIntDef")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                when(msg.what) {
                    searchActivity.messageWhat -> {
                        val key = msg.obj as String
                        activityRef.get()?.searchFragment?.search(key)
                    }
                }
            }

        }
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The `searchType` extra is required, and the `!!` throws if it is absent.
        searchType = intent.getStringExtra("searchType")!!
        keyword = intent.getStringExtra("key")

        // After recreation the fragment manager restores the fragment, so it is reused rather than
        // adding a second one to the same container.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.container_search) as? SearchListFragment
        // A new fragment needs a non-null `key` extra, and `commitNow` attaches it before the
        // listeners below can trigger a search.
        searchFragment = restoredFragment ?: SearchListFragment.FACTORY.create(searchType, keyword!!)
        if (restoredFragment == null) {
            supportFragmentManager.beginTransaction().add(R.id.container_search, searchFragment).commitNow()
        }
        tv_search.setOnClickListener(this)
        et_search.addTextChangedListener(this)
        et_search.setOnEditorActionListener(this)
        et_search.setOnClearTextListener(this)
        // With no keyword, the field is focused for typing. Otherwise the field is prefilled, the
        // cursor is put at the end, and the keyword is recorded in history at once.
        if (StringUtils.isEmpty(keyword)) {
            with (et_search) {
                requestFocus()
                KeyboardUtils.showSoftInput(this)
            }
        } else {
            et_search.setText(keyword)
            et_search.setSelection(keyword!!.length)
            saveSearchHistory()
        }
    }

    /**
     * 保存搜索记录
     */
    fun saveSearchHistory() {
        //这里 使用 2种类型搜索，如果用 search_major 与 search_school 当成 Fragment 的区别，需要重写这里 ,目前规则是有 request_ 前缀
        val listKey = when (searchType) {
            "request_search_school", "search_school" -> "search_school"
            "request_search_major", "search_major" -> "search_major"
            else -> searchType
        }

        val searchHistoryList = SpUtils.getDataList(listKey, String::class.java) as MutableList<String>
        val copySearchHistoryList = searchHistoryList.toMutableList()
        val trimmedSearchHistoryList = trimHistory(copySearchHistoryList)
        // History stores the trimmed keyword, so `" abc "` and `"abc"` count as the same entry.
        val keyword = this.keyword!!.trim()

        // Both branches leave the keyword at index 0 with no duplicate. With 20 stored entries, a
        // new keyword makes 21, and trimming drops the oldest. A repeated keyword simply moves to
        // the front.
        if (!trimmedSearchHistoryList.contains(keyword)) {
            trimmedSearchHistoryList.add(0, keyword)
            val finalTrimmedSearchHistoryList = trimHistory(trimmedSearchHistoryList)
            trimmedSearchHistoryList.clear()
            trimmedSearchHistoryList.addAll(finalTrimmedSearchHistoryList)
            // Clears the stored key before writing the new list, then the event tells history
            // listeners to reload.
            SpUtils.remove(activity, listKey)
            SpUtils.setDataList(listKey, trimmedSearchHistoryList)
            EventBus.getDefault().post(RefreshUniversitySearchHistory())
        } else {
            trimmedSearchHistoryList.remove(keyword)
            trimmedSearchHistoryList.add(0, keyword)
            val finalTrimmedSearchHistoryList = trimHistory(trimmedSearchHistoryList)
            trimmedSearchHistoryList.clear()
            trimmedSearchHistoryList.addAll(finalTrimmedSearchHistoryList)
            SpUtils.remove(activity, listKey)
            SpUtils.setDataList(listKey, trimmedSearchHistoryList)
            EventBus.getDefault().post(RefreshUniversitySearchHistory())
        }
    }

    fun searchKeyword(key: String) {
        // Returns without saving or searching when `StringUtils.isEmpty` reports the key empty.
        if (StringUtils.isEmpty(key)) {
            return
        }

        saveSearchHistory()
        searchInFragment(key)
    }

    fun searchInFragment(key: String) {
        searchFragment.search(key)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Keeps `keyword` in step with the trimmed field text on every edit, which the
        // search-button click relies on.
        keyword = et_search.text?.trim().toString()
    }

    override fun onClearTextClick() {
    }

    override fun onClick(v: View?) {
        searchKeyword(keyword!!)
        KeyboardUtils.hideSoftInput(et_search)

    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索功能
            keyword = et_search.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToast(R.string.error_search_key_empty)
                // Returning true consumes the action, so the keyboard does not act further on an
                // empty search.
                return true
            }

            searchKeyword(keyword!!)
            hideSoftKeyboard(v)
            return true
        }

        // Other editor actions return false so their default handling still runs.
        return false
    }

    /**
     * Returns a new list holding the first 20 entries in order. Shorter lists are copied whole,
     * and an empty list gives an empty result.
     */
    fun trimHistory(searchHistoryList: List<String>): MutableList<String> {
        val finalList = mutableListOf<String>()
         for ((index,value ) in searchHistoryList.withIndex()) {
            if (index >= 20) {
                break
            }
            finalList.add(value)
        }
        return finalList
    }

}
