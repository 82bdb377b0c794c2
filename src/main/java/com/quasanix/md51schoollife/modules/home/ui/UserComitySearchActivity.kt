/*
 * Hosts a two-tab search screen whose ViewPager holds an "organization" and a "user"
 * SearchFragment, with a tab strip, a cancel button and a search field that accepts only
 * alphanumeric input. Text changes go to SearchTextWatcher2 and page changes go to
 * UserCommunityPageListener, and both are given this activity. SearchHandler passes keyword
 * messages to whichever fragment mCurFragment points at, and onResume reruns the search for
 * searchKey on that same fragment. initView must assign mCurFragment before onResume or the
 * handler reads it.
 */
package com.quasanix.md51schoollife.modules.home.ui

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.EditText
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.common.adapter.ViewPageCommonAdapter
import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.common.widget.CustomSlidingTabLayout
import com.quasanix.md51schoollife.R

import java.lang.ref.WeakReference

import unnamed.AlphanumericInputFilter
import unnamed.SearchFragment
import unnamed.SearchTextWatcher2
import unnamed.UserCommunityPageListener
import unnamed.UserSearchCloseListener

@Route(path = "/app/userComitySearch")
class UserComitySearchActivity : BaseCompatActivity() {

    /**
     * An empty value makes onResume skip the search entirely.
     */
    var searchKey = ""
    lateinit var mCurFragment: SearchFragment

    /**
     * Message code that SearchHandler accepts; messages with any other what value are ignored.
     */
    val searchWhat = 0

    val delayMillis = 500L //延迟500毫秒

    /**
     * Built while the activity is constructed, so the no-argument Handler binds to the looper of
     * the thread creating the activity.
     */
    val handler = SearchHandler(this)

    override fun getLayoutId(): Int {
        return  R.layout.activity_user_comity_search
    }

    override fun getTitleText(): String {
        return  ""
    }


    override fun initView(bundle: Bundle?) {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(UserSearchCloseListener(this))

        val fragments = arrayListOf(SearchFragment.factory.newInstance("organization"),
                SearchFragment.factory.newInstance("user")
        )

        //创建Adapter,并添加两个Fragment
        val adapter = ViewPageCommonAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.vp_search).adapter = adapter
        // With two pages the limit is 1, so the page that is not shown stays alive instead of
        // being destroyed when the user switches tabs.
        findViewById<ViewPager>(R.id.vp_search).offscreenPageLimit = adapter.count - 1

        mCurFragment = fragments[0] //默认显示第一个

        findViewById<ViewPager>(R.id.vp_search).addOnPageChangeListener(UserCommunityPageListener(this,fragments))

        findViewById<EditText>(R.id.et_search).filters = arrayOf(
                AlphanumericInputFilter.INSTANCE)

        findViewById<CustomSlidingTabLayout>(R.id.tb_search).setViewPager(findViewById<ViewPager>(R.id.vp_search), ResUtils.getStringArray(R.array.search_result_titles_user_comity))
        findViewById<CustomSlidingTabLayout>(R.id.tb_search).setSnapOnTabClick(true)

        val editText = findViewById<ClearableEditText>(R.id.et_search)
        editText.addTextChangedListener(SearchTextWatcher2(this))
    }


    companion object {
        //把收到的关键词交给当前显示的Fragment
        class SearchHandler(userComitySearchActivity: UserComitySearchActivity) : Handler() {
            /**
             * The weak reference keeps queued messages from holding the activity. Once the
             * activity is collected, get() returns null, the what comparison fails and the message
             * is dropped.
             */
            private val activityRef: WeakReference<UserComitySearchActivity> = WeakReference(userComitySearchActivity)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == activityRef.get()?.searchWhat) {
                    // obj must be a String; any other payload makes this cast throw.
                    val key = msg.obj as String
                    val activity = activityRef.get()

                    activity?.mCurFragment?.setKeyword(key)

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // mCurFragment is lateinit, so reaching this before initView has assigned it throws.
        if (!StringUtils.isEmpty(searchKey)) {
            mCurFragment.search(searchKey)
        }
    }
}
