/*
 * Shows a vertical list of stores that the caller passes in through the intent. initData reads the
 * list, and initView binds it to an adapter that uses a shared click listener.
 */
package com.quasanix.chat.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.chat.R
import com.quasanix.chat.bean.ChatStoreItemBean
import com.quasanix.common.base.activity.BaseCompatActivity

import kotlinx.android.synthetic.main.activity_store_list.*

import unnamed.ChatStoreAdapter
import unnamed.StoreItemClickListener

@Route(path = "/chat/chatStoreList")
class StoreListActivity : BaseCompatActivity() {

    lateinit var storeList: List<ChatStoreItemBean>

    override fun getLayoutId(): Int {
        return R.layout.activity_store_list
    }

    override fun initData() {
        super.initData()
        // Unchecked cast: the storeList extra must be a serializable list of ChatStoreItemBean,
        // otherwise this throws.
        storeList = intent.getSerializableExtra("storeList") as List<ChatStoreItemBean>
    }

    override fun initView(savedInstanceState: Bundle?) {
        rv_store.layoutManager = LinearLayoutManager(activity)
        val adapter = ChatStoreAdapter(R.layout.item_store_popup)
        // One shared listener instance handles clicks.
        adapter.setOnItemClickListener(StoreItemClickListener.instance)
        rv_store.adapter = adapter
        // The data is given to the adapter after it is attached to the RecyclerView.
        adapter.setNewData(storeList)
    }


    override fun getTitleText(): String {
        return "店铺列表"
    }
}
