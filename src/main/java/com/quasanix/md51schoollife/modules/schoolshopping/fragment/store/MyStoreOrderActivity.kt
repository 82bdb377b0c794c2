/*
 * Shows a user's store orders as swipeable tabs: one tab for all stores, then one tab per store
 * passed in the launching intent. Each tab is backed by a StoreOrderListFragment. The activity
 * tracks which tab's fragment is visible and forwards search text to it through a delayed Handler
 * message. initData must run before initView, because the tab setup reads storeList. A bubble
 * popup menu, anchored to a given view, offers three further actions, each handled by its own
 * click listener.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment.store

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.chat.bean.ChatStoreItemBean
import com.quasanix.common.adapter.ViewPageCommonAdapter
import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.widget.BubbleDialog
import com.quasanix.common.widget.ClearableEditText
import com.quasanix.md51schoollife.R
import kotlinx.android.synthetic.main.activity_my_store.*
import java.lang.ref.WeakReference
import unnamed.DeliveryClickListener
import unnamed.MyStoreOrderClickListener
import unnamed.StoreClickListener
import unnamed.StoreOrderClickListener
import unnamed.StoreOrderEditorListener
import unnamed.StoreOrderListFragment

@Route(path = "/app/schoolStore/mine")
class MyStoreOrderActivity : BaseCompatActivity(), ViewPager.OnPageChangeListener {
    lateinit var searchHandler: SearchHandler
    lateinit var mFragments: MutableList<Fragment>
    /**
     * Starts as the all-stores fragment and is replaced in onPageSelected, so searches go to
     * whichever tab is visible.
     */
    lateinit var mCurrentFragment: StoreOrderListFragment
    lateinit var storeList: ArrayList<ChatStoreItemBean>

    var bubbleDialog: BubbleDialog? = null
    /**
     * Debounces searching: each call cancels any pending message 17 and queues a new one with the
     * current text. Only text left unchanged for 500 ms without another call reaches the fragment.
     * Requires searchHandler, which initData creates.
     */
    fun sendSearchMessage() {

        val content = findViewById<ClearableEditText>(R.id.et_search).text.toString()
        //第一次删除已存在的消息
        if (searchHandler.hasMessages(17)) {
            searchHandler.removeMessages(17)
        }

        val msg = Message()
        msg.what = 17
        msg.obj = content
        searchHandler.sendMessageDelayed(msg, 500L)
    }

    override fun initData() {
        super.initData()
        // The handler gets only a weak reference, so a delayed message cannot keep a finished
        // activity alive.
        searchHandler = SearchHandler(WeakReference<MyStoreOrderActivity>(this))
        storeList =
            intent.getSerializableExtra("storeList") as ArrayList<ChatStoreItemBean>
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_store
    }

    override fun initView(savedInstanceState: Bundle?) {
        setRightIcon(R.drawable.icon_chat_add, StoreOrderClickListener(this))
        mFragments = arrayListOf<Fragment>()
        val storeIds = arrayListOf<String>()
        val titles = arrayListOf<String>()
        titles.add("全部")

        val allStoreFragment = StoreOrderListFragment()
        allStoreFragment.arguments = Bundle().apply {
            // Joins every store id with a trailing comma: ids "3" and "8" give "3,8,", and
            // dropping the last character leaves "3,8". storeList must be non-empty, because
            // deleteCharAt(-1) throws on an empty builder.
            val ids =
                StringBuilder().apply { storeList.forEach { it -> append(it.storeId).append(",") } }
            ids.deleteCharAt(ids.length - 1)
            putString("storeId", ids.toString())
        }
        mCurrentFragment = allStoreFragment
        mFragments.add(mCurrentFragment)
        // Titles and fragments are appended in the same order, so tab index i maps to
        // mFragments[i], with index 0 being the all-stores tab.
        storeList.forEach {
            titles.add(it.storeName)
            storeIds.add(it.storeId)
            mFragments.add(StoreOrderListFragment.newInstance(it.storeId))
        }
        val adapter = ViewPageCommonAdapter(supportFragmentManager, mFragments)
        vp_orders.adapter = adapter
        tb_store.setViewPager(vp_orders, titles.toArray())
        tb_store.setTabScale(0f)
        // Keeps up to three pages on each side of the current one attached, so nearby tabs are not
        // recreated when swiping back.
        vp_orders.offscreenPageLimit = 3
        vp_orders.addOnPageChangeListener(this)
        StatusBarHelper.setStatusBarLightMode(this)
        et_search.setOnEditorActionListener(StoreOrderEditorListener(this))
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Every entry in mFragments is a StoreOrderListFragment, so this cast holds for any
        // position.
        mCurrentFragment = mFragments[position] as StoreOrderListFragment
    }

    override fun getTitleText(): String {
        return "我的店单"
    }

    fun showPopupMenu(view: View) {
        //加载布局
        val layout = LayoutInflater.from(activity)
            .inflate(R.layout.popup_store_chat_layout, null)
        val tv_earning = layout.findViewById<TextView>(R.id.tv_earning)
        val tv_delivery = layout.findViewById<TextView>(R.id.tv_delivery)
        val tv_store = layout.findViewById<TextView>(R.id.tv_store)
        tv_delivery.setOnClickListener(DeliveryClickListener(this))
        tv_earning.setOnClickListener(MyStoreOrderClickListener(this))
        tv_store.setOnClickListener(StoreClickListener(this))
        // Anchors the bubble below the clicked view, pulled up by dp4 through the negative offset,
        // and keeps the dialog in bubbleDialog.
        bubbleDialog = BubbleDialog(activity)
            .addContentView(layout)
            .setClickedView(view)
            .setOffsetY(-ResUtils.getDimen(R.dimen.dp4))
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setShowPosition(false)
            .autoPosition(null)
            .setThroughEvent(false, true)
        bubbleDialog?.show()
    }

    companion object{
        /**
         * A nested class, not inner, so it holds no implicit reference to the activity; only the
         * weak reference links them.
         */
        class SearchHandler(val weakActivity: WeakReference<MyStoreOrderActivity>) : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    17 -> {
                        val searchContent = msg.obj as String
                        // If the activity has been collected, get() returns null and the search is
                        // skipped.
                        with(weakActivity.get()) {
                            this?.mCurrentFragment?.searchOrders(searchContent)
                        }
                    }
                }
            }

        }

    }
}
