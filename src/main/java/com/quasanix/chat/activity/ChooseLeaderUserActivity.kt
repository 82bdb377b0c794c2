/*
 * First step of picking a member for an action code passed in the intent. It shows member
 * categories requested from the presenter and lets the user search by text. A search hit is
 * forwarded to the search-result screen with the same action, campus id and school id. It
 * subscribes to EventBus for a chosen member bean and closes itself when one is posted, so a
 * choice made on a later screen also dismisses this one.
 */
package com.quasanix.chat.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quasanix.chat.R
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.ChooseLeaderUserBean
import com.quasanix.common.bean.ChooseLeaderUserCategoryBean
import com.quasanix.common.widget.ClearableEditText
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_choose_leader_user.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChooseLeaderCategoryAdapter
import unnamed.ChooseLeaderItemClickListener
import unnamed.ChooseLeaderUserActivityPresenter

@Route(path = "/chat/chooseLeaderUser")
class ChooseLeaderUserActivity : BaseMVPCompatActivity<ChooseLeaderUserActivityPresenter>(), View.OnClickListener {

    lateinit var userCategoryAdapter: ChooseLeaderCategoryAdapter
    /**
     * Action code from the intent. Values 2, 3 and 4 select specific titles; any other value,
     * including the default 1, gives the generic title.
     */
    var action: Int = 1
    var campusId: String? = null
    var schoolId: String? = null

    /**
     * Passes the action and both ids along, so the result screen acts in the same context as this
     * one.
     */
    fun navigateToSearchResult(result: ChooseLeaderUserBean) {

        ARouter.getInstance().build("/chat/chooseLeaderUserSearchResult")
                .withSerializable("result_bean", result)
                .withInt("action", action)
                .withString("campus_id", campusId)
                .withString("school_id", schoolId)
                .navigation()

    }

    fun showUserNotFound() {
        ToastUtil.toastShortMessage("未搜索到该用户")
    }

    /**
     * 接受选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseLeaderUserEvent(userBean: ChooseLeaderUserBean) {
        // Any posted ChooseLeaderUserBean closes this screen; the bean's content is not read.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_leader_user
    }

    override fun getTitleText(): String {
        return when (action) {
            2 -> "推荐校区组长"
            3 -> "任命队长"
            4 -> "任命组长"
            else -> "选择"
        }
    }

    override fun initData() {
        super.initData()
        action = intent.getIntExtra("action", 1)
        campusId = intent.getStringExtra("campus_id")
        schoolId = intent.getStringExtra("school_id")

        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvSearch.setOnClickListener(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        userCategoryAdapter = ChooseLeaderCategoryAdapter()
        userCategoryAdapter.setOnItemClickListener(ChooseLeaderItemClickListener(this))
        recyclerView.adapter = userCategoryAdapter

        // Categories are requested once each time the view is built.
        mPresenter.loadCategories()
    }

    override fun initPresenter(): ChooseLeaderUserActivityPresenter {
        return ChooseLeaderUserActivityPresenter()
    }

    fun showCategoryList(list: List<ChooseLeaderUserCategoryBean>) {
        // An empty result shows the placeholder text and leaves the adapter untouched.
        if (list.isNotEmpty()) {
            userCategoryAdapter.setNewData(list)
        } else {
            showNoContentView("空空的哦～")
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvSearch -> {

                val editText = findViewById<ClearableEditText>(R.id.etSearch)!!
                // Trimming makes whitespace-only input count as empty, so it is rejected with a
                // toast before the presenter is called.
                val query = editText.text.toString().trim()

                if (query.isEmpty()) {
                    ToastUtil.toastShortMessage("搜索内容不能为空")
                    return
                }

                mPresenter.searchUser(query)


            }
        }
    }


}
