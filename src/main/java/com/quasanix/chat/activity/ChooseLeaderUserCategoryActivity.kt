/*
 * Lists the members of one category, paged in PAGE_COUNT-sized requests, and lets the user pick
 * one to return or to act on. The category, action code and ids come from the intent. refreshUsers
 * restarts from page 1 and loadMoreUsers asks for the current pageNum; the responses go to
 * observer objects built around this activity. On submit, actions 2 to 4 open a confirmation
 * dialog. Any other action posts the selected bean on EventBus and finishes. The finishWith
 * methods show a toast, post the bean and finish. Any posted bean also finishes this screen
 * through its own subscriber.
 */
package com.quasanix.chat.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.chat.R
import com.quasanix.chat.api.ChatService
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.ChooseLeaderUserBean
import com.quasanix.common.bean.ChooseLeaderUserCategoryBean
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.http.UserManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.widget.AlertChoiceDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_choose_leader_user_category.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChooseLeaderAdapter
import unnamed.ChooseLeaderItemClickListener2
import unnamed.ChooseLeaderObserver
import unnamed.ChooseLeaderObserver2
import unnamed.ChooseLeaderPresenter
import unnamed.ConfirmCancelListener
import unnamed.ConfirmDialogListener
import unnamed.SearchIconClickListener

@Route(path = "/chat/chooseLeaderUserCategory")
class ChooseLeaderUserCategoryActivity : BaseMVPCompatActivity<ChooseLeaderPresenter>(), OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    companion object {
        /**
         * Page size sent with every member-list request.
         */
        const val PAGE_COUNT: Int = 10
    }

    lateinit var mUserAdapter: ChooseLeaderAdapter
    lateinit var mConfirmDialog: AlertChoiceDialog
    /**
     * Submit does nothing while this is null.
     */
    var selectedUserBean: ChooseLeaderUserBean? = null
    var categoryBean: ChooseLeaderUserCategoryBean? = null

    /**
     * Re-entry guards. Each flag is set just before its request starts, so a repeated trigger
     * returns early until the flag is cleared.
     */
    var isLoadingMore = false
    var isRefreshing = false
    var campusId: String? = null
    var schoolId: String? = null
    /**
     * Page to request next; every refresh resets it to 1.
     */
    var pageNum = 1
    var action = 1


    override fun initData() {
        super.initData()
        action = intent.getIntExtra("action", 1)
        campusId = intent.getStringExtra("campus_id")
        schoolId = intent.getStringExtra("school_id")
        // Non-null cast, so the category extra must be present; refreshUsers and loadMoreUsers
        // dereference it with !!.
        categoryBean = intent.getSerializableExtra("category_bean") as ChooseLeaderUserCategoryBean

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_leader_user_category
    }

    override fun initView(savedInstanceState: Bundle?) {
        setRightIcon(R.drawable.nav_search_b, SearchIconClickListener(this))

        val title = findViewById<TextView>(R.id.text_title)!!
        title.text = categoryBean?.categoryValue ?: ""
        tv_submit.setOnClickListener(this)
        tv_submit.text = getSubmitText()

        // Load-more starts disabled, so paging cannot be triggered before the first page has been
        // requested.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)

        mUserAdapter = ChooseLeaderAdapter()
        mUserAdapter.setOnItemClickListener(ChooseLeaderItemClickListener2(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mUserAdapter

        refreshUsers()
    }

    fun getSubmitText(): String {
        // For example, action 3 gives the team-leader appointment label, while action 1 or any
        // unlisted value gives the plain confirm label.
        return when (action) {
            2 -> "推荐校区组长"
            3 -> "任命队长"
            4 -> "任命组长"
            else -> "确定"
        }
    }

    override fun initPresenter(): ChooseLeaderPresenter {
        return ChooseLeaderPresenter()
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_submit -> {
                // Without a selected member nothing is returned or appointed; EventBus throws on null.
                val bean = selectedUserBean ?: return
                // Actions 2, 3 and 4 each ask for confirmation with their own wording first. Any
                // other action returns the bean to listeners at once.
                when (action) {
                    2 -> {

                        showConfirmDialog("推荐该成员为校区组长")

                    }
                    3 -> {

                        showConfirmDialog("任命该成员为学校队长")

                    }
                    4 -> {

                        showConfirmDialog("任命该成员为校区组长")

                    }
                    else -> {
                        // Posting reaches every registered chooseLeaderUserEvent subscriber,
                        // including this activity's, so the chooser screens close together.
                        EventBus.getDefault().post(bean)
                        finish()
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreUsers()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshUsers()
    }

    /**
     * 查询更多用户
     */
    fun loadMoreUsers() {
        if (isLoadingMore) {
            return
        }
        // While pageNum is still 1, load-more does not request page 1 again. Instead, the footer
        // is marked as having no more data.
        if (pageNum == 1) {
            refreshLayout.setNoMoreData(true)
            return
        }

        isLoadingMore = true

        val chatService = NetworkManager.getRetrofit().create(ChatService::class.java)
        val uid = UserManager.getUserInfo().id
        val typeTag = categoryBean!!.tag
        // Requests page pageNum of PAGE_COUNT items for the current user and this category's tag;
        // ChooseLeaderObserver receives the result.
        chatService.getMyAttentionList(uid, typeTag, pageNum, PAGE_COUNT)
                .compose(RxHelper.applySchedulers())
                .subscribe(ChooseLeaderObserver(this, mRxManager))

    }

    /**
     * 刷新用户列表
     */
    fun refreshUsers() {

        if (isRefreshing) {
            return
        }

        // Paging is switched off and the empty placeholder hidden before reloading, so neither
        // shows stale state while page 1 loads.
        refreshLayout.setEnableLoadMore(false)
        hideNoContentView()

        isRefreshing = true
        pageNum = 1

        val chatService = NetworkManager.getRetrofit().create(ChatService::class.java)
        val uid = UserManager.getUserInfo().id
        val typeTag = categoryBean!!.tag
        // Same request as loadMoreUsers but pinned to page 1, and its result goes to
        // ChooseLeaderObserver2.
        chatService.getMyAttentionList(uid, typeTag, pageNum, PAGE_COUNT)
                .compose(RxHelper.applySchedulers())
                .subscribe(ChooseLeaderObserver2(this, mRxManager))


    }


    /**
     * 接受选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseLeaderUserEvent(userBean: ChooseLeaderUserBean) {
        finish()
    }

    fun finishWithRecommendation(userBean: ChooseLeaderUserBean?) {
        ToastUtil.toastShortMessage("你的推荐已受理")
        // The bean is posted before finishing, so other screens still subscribed receive it and
        // close as well.
        EventBus.getDefault().post(userBean)
        finish()
    }

    fun finishWithTeamLeaderAppointed(userBean: ChooseLeaderUserBean?) {
        ToastUtil.toastShortMessage("任命队长成功")
        EventBus.getDefault().post(userBean)
        finish()
    }


    fun finishWithGroupLeaderAppointed(userBean: ChooseLeaderUserBean?) {
        ToastUtil.toastShortMessage("任命组长成功")
        EventBus.getDefault().post(userBean)
        finish()
    }


    /**
     * Each call builds a new dialog and overwrites mConfirmDialog. The cancel and confirm
     * listeners are both given this activity.
     */
    fun showConfirmDialog(word: String) {
        mConfirmDialog = AlertChoiceDialog.Builder(this).setTipWord(word)
                .setNegativeButton(ConfirmCancelListener(this))
                .setPositiveButton("确认", ConfirmDialogListener(this)).create()
        mConfirmDialog.show()
    }

}
