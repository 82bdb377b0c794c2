/*
 * Hosts a search screen. initView puts a ShoppingSearchFragment, built from the campusId and
 * storeId extras, into frame_search and links the search box, back icon and search button to this
 * activity. The keyboard's search action and the search button both end in doSearch. doSearch
 * trims the box text and, if any text is left, posts a SearchSchoolShoppingEvent on the default
 * EventBus rather than calling the fragment directly.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.event.SearchSchoolShoppingEvent
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingSearchFragment

import org.greenrobot.eventbus.EventBus

class ShoppingSearchActivity : BaseCompatActivity(), TextView.OnEditorActionListener,
    View.OnClickListener {
    override fun getTitleText(): String {
        return ""
    }

    /**
     * Holds the trimmed text of the latest doSearch call. It is updated even when that text is
     * empty and no event is posted.
     */
    @JvmField
    var searchKeyword: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        val campusId = intent.getStringExtra("campusId")
        val storeId = intent.getStringExtra("storeId")
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_search, ShoppingSearchFragment.newInstance(campusId, storeId)).commit()
        }
        findViewById<ClearableEditText>(R.id.et_search).setOnEditorActionListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.quasanix.chat.R.id.iv_back -> {
                finish()
            }
            R.id.tv_search -> {
                doSearch()
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                doSearch()
                // Returning true consumes the search action; any other action returns false so the
                // editor's default handling still runs.
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun doSearch() {
        val s = findViewById<ClearableEditText>(R.id.et_search).text.toString()
        // Trimming makes whitespace-only input count as empty, so typing "  " shows the toast
        // instead of posting a blank search.
        this.searchKeyword = s.trim()
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.showToast("搜索内容不能为空")
            return
        }
        EventBus.getDefault().post(SearchSchoolShoppingEvent(searchKeyword))
    }
}
