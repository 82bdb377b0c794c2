/*
 * Shows one moment in full and manages its comment thread. It asks the presenter for the post, for
 * pages of regular comments and for hot comments, then renders each result as its callback
 * arrives. Liking, following, chatting and sharing all read mContentBean, and each stops or shows
 * a warning until that bean is set. Comments live in one flat list of section beans shared with
 * the adapter, with the hot block kept in front of the regular comments. Reply, like and expand
 * results find their row through clickPosition, so the row callback must store that position
 * before the presenter answers.
 */
package com.quasanix.md51schoollife.modules.moment.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.ArticleGoodBean
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.BottomChoiceDialog
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.CommentBean
import com.quasanix.md51schoollife.bean.CommentListBean
import com.quasanix.md51schoollife.bean.CommentSectionBean
import com.quasanix.md51schoollife.bean.MomentDetailBean
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.bean.request.ReplyListBean
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity
import com.tencent.tauth.Tencent
import com.youth.banner.listener.OnPageChangeListener

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_moment_detail.*

import unnamed.CommentItemCallback
import unnamed.CommentInputDialog
import unnamed.CommentSectionAdapter
import unnamed.CommentView
import unnamed.MomentDetailCommodityClickListener
import unnamed.CommodityDetailClickListener
import unnamed.ImageBannerAdapter2
import unnamed.ListUtils
import unnamed.MomentPresenter
import unnamed.MomentShareConsumer
import unnamed.ReportReasonClickListener2
import unnamed.ReportReasonItemClickListener2

/**
 * Registered under a router path as well as reachable through start(); however it is launched,
 * initData reads the id extra with a non-null assertion.
 */
@Route(path = "/app/momentDetail")
class MomentDetailActivity : BaseMVPCompatActivity<MomentPresenter>()
    , CommentInputDialog.CommentSubmitListener, CommentView, CommentItemCallback{

    override fun initPresenter(): MomentPresenter {
        return MomentPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_moment_detail
    }

    override fun getTitleText(): String {
        return getString(R.string.detail)
    }

    /**
     * Assigned in initData and passed to every presenter call about this post; reading it earlier
     * throws because it is lateinit.
     */
    private lateinit var momentId: String
    private var showCommentDialog = false

    private lateinit var commentDialog: CommentInputDialog
    private lateinit var sharePopup:SharePopup
    private var shieldDialog: Dialog? = null
    private var reportDialog: Dialog? = null
    private var deleteDialog: Dialog? = null
    private var unfollowDialog: Dialog? = null
    /**
     * Null until showMomentDetail runs; every handler that needs the subject id, chat id or follow
     * state checks it first.
     */
    private var mContentBean: MomentDetailBean? = null

    /**
     * One-based page of regular comments: page 1 fills the list, later pages append, and the
     * load-more listener increments it before each request.
     */
    private var pageIndex: Int = 1
    /**
     * The comment last picked for a like or a reply; showNoMore, onSubmit and showNewComment all
     * act on it.
     */
    private var currentComment: CommentBean? = null
    /**
     * MODE_NORMAL sends a top-level comment on the post; MODE_COMMENT_REPLY sends a reply that
     * refers to currentComment.
     */
    private var commentMode = MODE_NORMAL // NORMAL or REPLY
    /**
     * Passed unchanged with every page request, so all pages share one sort order.
     */
    private var orderUp = true
    private var commentAdapter: CommentSectionAdapter? = null
    /**
     * Backing list handed to the adapter; an adapter position minus the adapter's header count
     * gives the index here, e.g. position 3 with one header is index 2.
     */
    private val commentSections = ArrayList<CommentSectionBean>()
    /**
     * Becomes true with the first comment page; until then tapping the header comment count does
     * nothing.
     */
    private var commentsLoaded = false
    /**
     * Rows taken by the hot block, title included: two hot comments give 3, and none gives 0;
     * showComment2 uses it to find where regular comments start.
     */
    private var hotCommentCount: Int = 0
    /**
     * likeCount and commentCount are parsed from the labels after the detail loads, then moved up
     * or down locally on each like or new comment without reloading.
     */
    private var likeCount: Int = 0
    private var commentCount: Int = 0
    /**
     * Adapter position of the row last acted on, headers included.
     */
    private var clickPosition: Int = 0
    /**
     * When true, a reply refers to the comment's quoteId instead of its own id.
     */
    private var replyToQuote: Boolean = false


    /**
     * Starts all three loads at once, so their results can arrive in any order; showComments
     * therefore inserts the hot block at the front instead of appending it.
     */
    override fun initData() {
        super.initData()

        momentId = intent.getStringExtra(INTENT_KEY_ID)!!
        showCommentDialog = intent.getBooleanExtra(INTENT_KEY_SHOW_DIALOG, false)

        mPresenter.loadMomentDetail(momentId)
        mPresenter.loadBusinessComments(momentId, orderUp, pageIndex, 20)
        mPresenter.loadHotComments(momentId)
    }

    override fun initView(savedInstanceState: Bundle?) {


        // Clearing the text on dismiss means every opening starts from what is copied in from
        // tv_write_comment at show time.
        commentDialog = CommentInputDialog(this, this)
        commentDialog.setOnDismissListener { commentDialog.setText("") }

        commentAdapter = CommentSectionAdapter(R.layout.item_comment_layout, R.layout.item_comment_header_layout, commentSections)
        commentAdapter?.setListener(this)
        rv_all_comment.layoutManager = LinearLayoutManager(activity)
        rv_all_comment.adapter = commentAdapter
        this@MomentDetailActivity.rv_all_comment.isNestedScrollingEnabled = false
        commentAdapter?.setEmptyView(R.layout.empty_comment_layout, this.rv_all_comment)
        commentAdapter?.setOnLoadMoreListener({

            // The page number goes up before the request, so the next showCommentList call sees
            // pageIndex > 1 and appends.
            pageIndex++
            mPresenter.loadBusinessComments(momentId, orderUp, pageIndex, 20)
        }, this.rv_all_comment)
        // Keeps load-more off while the first page does not fill the list.
        commentAdapter?.disableLoadMoreIfNotFullPage(this.rv_all_comment)

        // Any check change sends a like request for the subject; likeCount and isLike change only
        // when the result reaches showLoading.
        iv_love.setOnCheckStateChangeListener { _, _ ->
            run {
                if (mContentBean == null) return@setOnCheckStateChangeListener
                mPresenter.likeItem(mContentBean!!.subjectId, "subject")
            }

        }
        // Each click stream is throttled to one event per second, so a quick double tap opens one
        // dialog or sends one request.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { finish() }
        RxView.clicks(this.tv_header_comment!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    //header里边的评论数
                    if (commentsLoaded) {

                        // Jumps to adapter position 1 in the comment list, and only after the
                        // first comment page has arrived.
                        rv_all_comment.scrollToPosition(1)
                    }
                })
        RxView.clicks(tv_write_comment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Resets to top-level mode, since an earlier reply tap may have left
                    // MODE_COMMENT_REPLY set.
                    commentMode = MODE_NORMAL
                    commentDialog.show()
                    // The dialog is shown first, then its text and hint are copied from the inline
                    // field.
                    commentDialog.setText(tv_write_comment.text.toString())
                    commentDialog.setHint(tv_write_comment.hint.toString())

                })

        RxView.clicks(this.tv_comment).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reuses the write-comment handler, including its throttle and its reset to
                    // MODE_NORMAL.
                    this@MomentDetailActivity.tv_write_comment.performClick()
                })

        // What this button does depends on watchAttention at the moment of the click; see
        // onFollowOrChatClick.
        RxView.clicks(this.tv_foucus).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onFollowOrChatClick()

                })
        RxView.clicks(this.iv_user).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only user subjects open a profile; taps on other subject types are ignored.
                    // The same rule applies to the name row below.
                    if (mContentBean != null && mContentBean!!.subjectTypeCode == "ARTICLE_USER_SUBJECT") {
                        UserMainPageActivity.start(activity, mContentBean!!.subjectId)
                    }
                })

        RxView.clicks(this.ll_user).throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (mContentBean != null && mContentBean!!.subjectTypeCode == "ARTICLE_USER_SUBJECT") {
                        UserMainPageActivity.start(activity, mContentBean!!.subjectId)
                    }
            })
        // Shows a toast and stops while the detail is missing; otherwise passes the click event to
        // MomentShareConsumer together with this screen.
        RxView.clicks(this.iv_share)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (mContentBean == null) {
                        ToastUtils.showToast("数据出错")
                        return@subscribe
                    }
                    MomentShareConsumer<Any>(this).accept(it)
                }
        if (showCommentDialog) {//打开评论框
            // Posted so the click runs after initView has finished instead of in the middle of it.
            tv_write_comment.post {
                tv_write_comment.performClick()
            }
        }
    }

    /**
     * Hands the result to the Tencent SDK so QQ share callbacks reach the listener kept in
     * ShareUtils.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }

    /**
     * Acts as the result of a comment like: it flips currentComment's like flag and count, e.g. 3
     * liked becomes 2 not liked, then copies the change into the section row at clickPosition and
     * redraws it.
     */
    override fun showNoMore() {
        currentComment?.let {
            val isLike = it.isFavourite
            it.favouriteNum += if (isLike) -1 else 1
            it.isFavourite = !isLike
            val sectionBean = commentSections[clickPosition - commentAdapter!!.headerLayoutCount]
            // For a reply, the matching copy in the parent's subList is found by id and updated;
            // if no id matches, only currentComment changes. A first-level comment replaces the
            // section's bean.
            if ("FIRST_LEVEL" != currentComment!!.commentLevel!!.value) {
                sectionBean.t.subList.find { kb -> kb.id == currentComment?.id }?.run {
                    this.favouriteNum = it.favouriteNum
                    this.isFavourite = it.isFavourite
                }
            } else {
                sectionBean.t = currentComment
            }
            commentAdapter?.notifyItemChanged(clickPosition)
        }

    }



    /**
     * Shows the submit-success message and closes the screen.
     */
    override fun onRefreshEnd() {
        ToastUtils.showToast(R.string.success_submit_refresh)
        finish()
    }

    /**
     * Shows the delete-success message and closes the screen.
     */
    override fun onLoadMoreEnd() {
        ToastUtils.showToast(R.string.delete_success)
        finish()
    }

    /**
     * Only shows the report-success message; no dialog is closed here.
     */
    override fun hideLoading() {
        ToastUtils.showToast(R.string.success_report)
    }

    /**
     * Result of a follow or unfollow. The current button label decides which one it was: a label
     * equal to the follow text means a follow, so watchAttention becomes 4 and the followed style
     * is applied; otherwise it becomes 3 with the follow style. Keeping watchAttention in step
     * makes the next onFollowOrChatClick take the right branch.
     */
    override fun showEmpty() {
        if ("关注" == this.tv_foucus.text.toString().trim()) {
            ToastUtils.showToast(R.string.follow_success)
            mContentBean?.watchAttention = 4
            this.tv_foucus.setBackgroundResource(R.drawable.app_bg_f4f4f4_radius_13)
            this.tv_foucus.setTextColor(ResUtils.getColor(R.color.color_717273))
            this.tv_foucus.setText(R.string.followed)
        } else {
            ToastUtils.showToast("取消关注成功")
            mContentBean?.watchAttention = 3
            this.tv_foucus.setBackgroundResource(R.drawable.shape_febd02_raidus)
            this.tv_foucus.setTextColor(ResUtils.getColor(R.color.color_ffffff))
            this.tv_foucus.setText(R.string.follow)
        }
    }

    /**
     * Builds a new list dialog on every call; display strings and keys are matched by index, and
     * type is passed through to the item listener.
     */
    private fun showShieldDialog(type: Int) {
        val dataList = ResUtils.getStringArray(R.array.shield_options)
        val keyList = ResUtils.getStringArray(R.array.shield_options_key)
        shieldDialog = AlertListDialog.Builder(activity)
                .setData(dataList)
                .setOnItemClickListener(ReportReasonItemClickListener2(this, type, keyList))
                .create()
        shieldDialog?.setCanceledOnTouchOutside(true)
        shieldDialog?.show()

    }

    /**
     * Works like the shield dialog but uses the report arrays and takes no type.
     */
    private fun showReportDialog() {
            val dataList = ResUtils.getStringArray(R.array.report_options)
            val keyList = ResUtils.getStringArray(R.array.report_options_key)
            reportDialog = AlertListDialog.Builder(activity)
                    .setData(dataList)
                    .setOnItemClickListener(ReportReasonClickListener2(this, keyList))
                    .create()
            reportDialog?.setCanceledOnTouchOutside(true)
            reportDialog?.show()
    }

    /**
     * Confirm asks the presenter to remove this moment; the negative button cancels through
     * deleteDialog, which is assigned before the dialog is shown.
     */
    private fun showDeleteDialog() {
        deleteDialog = BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.delete_confirm))
                .setPositiveButton(getString(R.string.confirm), { _ ->
                    mPresenter.removeFromShelves(this@MomentDetailActivity.momentId)


                })
                .setNegativeButton({ _ -> deleteDialog!!.cancel() })
                .create()
        deleteDialog?.show()
    }


    /**
     * watchAttention 4 asks for confirmation and then unfollows, 3 follows at once, and 2 opens
     * the chat; any other value does nothing.
     */
    private fun onFollowOrChatClick() {
        if (mContentBean == null) return
        when (mContentBean!!.watchAttention) {
            4 -> {
                unfollowDialog = BottomChoiceDialog.Builder(activity)
                        .setTitle(getString(R.string.un_follow_confirm))
                        .setPositiveButton(getString(R.string.confirm), { _ ->


                            var unfollowType = "user"
                            // Maps the subject type to the presenter's type string: organization
                            // to "organization", manager to "MANAGER", anything else to "user".
                            // The follow branch uses the same mapping.
                            when (mContentBean!!.subjectTypeCode) {
                                "ARTICLE_ORGANIZATION_SUBJECT" -> unfollowType = "organization"
                                "ARTICLE_MANAGER_SUBJECT" -> unfollowType = "MANAGER"
                            }
                            mPresenter.followItem(mContentBean!!.subjectId, unfollowType)

                        })
                        .setNegativeButton { _ ->

                            unfollowDialog!!.cancel()
                        }
                        .create()
                unfollowDialog?.show()
            }
            3 -> {
                var follwType = "user"
                when (mContentBean!!.subjectTypeCode) {
                    "ARTICLE_ORGANIZATION_SUBJECT" -> follwType = "organization"
                    "ARTICLE_MANAGER_SUBJECT" -> follwType = "MANAGER"
                }
                mPresenter.followItem(mContentBean!!.subjectId, follwType)
            }
            2 -> {
                // Opens the chat through the router; the group flag is true only for organization
                // subjects.
                ARouter.getInstance().build("/chat/chat")
                        .withString("chat_id", mContentBean!!.chatId)
                        .withBoolean("is_group", mContentBean!!.subjectTypeCode == "ARTICLE_ORGANIZATION_SUBJECT")
                        .navigation()
            }
        }
    }

    /**
     * Result of liking the post: flips isLike and moves likeCount by one, e.g. 5 liked becomes 4
     * not liked. A count of zero or less shows an empty label instead of "0".
     */
    override fun showLoading() {
        if (mContentBean == null) return
        if (mContentBean!!.isLike) {
            likeCount--
        } else {
            likeCount++
        }
        mContentBean!!.isLike = !mContentBean!!.isLike
        if (likeCount <= 0) {
            tv_love.text = ""
        } else {
            tv_love.text = likeCount.toString()
        }
    }

    /**
     * Stores the bean first so the click handlers can use it, then fills the header, follow
     * button, images, tags, counters and goods.
     */
    override fun showMomentDetail(detailBean: MomentDetailBean) {
        this.mContentBean = detailBean

        Glide.with(activity)
                .load(detailBean.shortcut)
                .apply(RequestOptions().circleCrop())
                .into(iv_user)
        // This second avatar shows the signed-in user's picture from UserManager, not the
        // author's.
        Glide.with(activity)
                .load(UserManager.getUserInfo().shortcut)
                .placeholder(R.drawable.icon_default_user)
                .apply(RequestOptions().circleCrop())
                .into(iv_header_user!!)
        this.tv_user_name.text = detailBean.subjectNickName

        this@MomentDetailActivity.tv_title?.visibility = if (TextUtils.isEmpty(detailBean.title)) View.GONE else View.VISIBLE
        this@MomentDetailActivity.tv_title?.text = if (TextUtils.isEmpty(detailBean.title)) "" else detailBean.title
        // The author's own post hides the follow button. Otherwise watchAttention picks the style
        // and label; a 2 on a manager subject keeps the button visible with whatever label it
        // already has.
        if (detailBean.watchSelf) {
            this.tv_foucus.visibility = View.GONE
        } else {
            when (detailBean.watchAttention) {
                3 -> {
                    this.tv_foucus.visibility = View.VISIBLE
                    this@MomentDetailActivity.tv_foucus.setBackgroundResource(R.drawable.shape_febd02_raidus)
                    this@MomentDetailActivity.tv_foucus.setTextColor(ResUtils.getColor(R.color.color_ffffff))
                    this@MomentDetailActivity.tv_foucus.setText(R.string.follow)

                }
                4 -> {
                    this@MomentDetailActivity.tv_foucus.visibility = View.VISIBLE
                    this@MomentDetailActivity.tv_foucus.setBackgroundResource(R.drawable.app_bg_f4f4f4_radius_13)
                    this@MomentDetailActivity.tv_foucus.setTextColor(ResUtils.getColor(R.color.color_717273))
                    this@MomentDetailActivity.tv_foucus.setText(R.string.followed)
                }

                2 -> {
                    this@MomentDetailActivity.tv_foucus.visibility = View.VISIBLE
                    when (detailBean.subjectTypeCode) {
                        "ARTICLE_USER_SUBJECT" -> {
                            this@MomentDetailActivity.tv_foucus.setText(R.string.chat)
                        }
                        "ARTICLE_ORGANIZATION_SUBJECT" -> {
                            this@MomentDetailActivity.tv_foucus.setText(R.string.fans_chat)
                        }
                        "ARTICLE_MANAGER_SUBJECT" -> {

                        }
                        else -> {
                            this@MomentDetailActivity.tv_foucus.visibility = View.GONE
                        }
                    }
                }

                else -> {
                    this@MomentDetailActivity.tv_foucus.visibility = View.GONE
                }
            }

        }

        // The time view is forced visible for subject types other than user and organization; for
        // those two, its visibility stays as the layout set it.
        when (detailBean.subjectTypeCode) {
            "ARTICLE_USER_SUBJECT", "ARTICLE_ORGANIZATION_SUBJECT" -> {

            }
            else -> {
                this.tv_time.visibility = View.VISIBLE
            }
        }

        // A null school or campus name becomes an empty string before the two are joined.
        val schoolInfo = (detailBean.schoolName ?: "") + (detailBean.campusName ?: "")
        bindSchoolAndTime(schoolInfo, detailBean.publishTime)

        this@MomentDetailActivity.tv_time.text = detailBean.publishTime
        this@MomentDetailActivity.tv_content?.text = detailBean.contentVal

        // With no images the banner is hidden. Otherwise the counter starts at "1/n",
        // onPageSelected sets it from the 1-based position (the third of five images shows "3/5"),
        // and auto-looping is off.
        if (detailBean.imageList.isNullOrEmpty()) {
            this@MomentDetailActivity.rl_banner?.visibility = View.GONE
        } else {
            this@MomentDetailActivity.rl_banner?.visibility = View.VISIBLE
            images_banner!!.addBannerLifecycleObserver(this).setAdapter(ImageBannerAdapter2(detailBean.imageList))
                    .setIndicatorNormalColor(resources.getColor(R.color.color_dedede))
                    .setIndicatorSelectedColor(resources.getColor(R.color.color_febd02))
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            this@MomentDetailActivity.images_current_page?.text = "${position + 1}/${detailBean.imageList.size}"
                        }
                    })

                    .setOnBannerListener { data, position ->
                        ToastUtils.showToast("长图查看")
                    }
                    .isAutoLoop(false)
            this@MomentDetailActivity.images_current_page?.text = "1/${detailBean.imageList.size.toString()}"
        }

        // Clearing first keeps repeated detail loads from stacking tags; each topic becomes a
        // "#name" chip with a 10dp right margin and its bean stored as the view tag.
        this@MomentDetailActivity.ll_tag?.removeAllViews()
        this@MomentDetailActivity.ll_tag?.visibility = if (detailBean.topicList.isEmpty()) View.GONE else View.VISIBLE
        val layoutInflater = LayoutInflater.from(activity)

        for (topicBean in detailBean.topicList) {
            val tagView = layoutInflater.inflate(R.layout.item_tag, null)
            (tagView.findViewById<TextView>(R.id.tag)).text = "#${topicBean.name}"
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.rightMargin = ScreenUtils.dp2px(activity, 10f)
            tagView.layoutParams = layoutParams
            tagView.tag = topicBean
            tagView.setOnClickListener {


                if (it == null) return@setOnClickListener
                val topicBean = it.tag as TopicBean
            }
            this@MomentDetailActivity.ll_tag?.addView(tagView)
        }
        this.iv_love.setChecked(detailBean.isLike)


        // Liking is disabled while the post's status equals either of the two listed codes.
        this@MomentDetailActivity.iv_love.isEnabled = !("ARTICLE_EXAM" == detailBean.status || "ARTICLE_AUDITREFUSE" == detailBean.status)

        // A count of "0" or an empty count shows a blank label.
        this@MomentDetailActivity.tv_love.text = if (detailBean.likeCount == "0" || StringUtils.isEmpty(detailBean.likeCount)) "" else "${detailBean.likeCount}"
        this@MomentDetailActivity.tv_comment.text = if (detailBean.commentCount == "0" || StringUtils.isEmpty(detailBean.commentCount)) "" else "${detailBean.commentCount}"
        // The total label shows 0 when the comment label is blank.
        this@MomentDetailActivity.tv_comment_size?.run { this.text = "共${if (TextUtils.isEmpty(tv_comment.text)) 0 else this@MomentDetailActivity.tv_comment.text}条评论" }
        // The counters are read back from the labels. A parse failure on either one, such as a
        // count like "1.2k", sets both counters to 0.
        try {
            val s1 = tv_love.text.toString()
            likeCount = if (TextUtils.isEmpty(s1.trim())) 0 else Integer.parseInt(s1.trim())
            val s2 = tv_comment.text.toString()
            commentCount = if (TextUtils.isEmpty(s2.trim())) 0 else Integer.parseInt(s2.trim())
        } catch (e: Exception) {
            likeCount = 0
            commentCount = 0
        }
        // The ids are joined with a trailing comma, e.g. ["a","b"] becomes "a,b,". No request is
        // made when the list is empty.
        val goodIdStrs = detailBean.goodIdStrs
        if (!ListUtils.isEmpty(goodIdStrs)) {
            val goodIdStr = StringBuilder()
            for (s in goodIdStrs) {
                goodIdStr.append(s).append(",")
            }
            mPresenter.loadArticleGoods(detailBean.subjectCampus, goodIdStr.toString())
        }
    }

    /**
     * An empty result returns early and leaves the container untouched. Otherwise the container is
     * rebuilt with one row per good: tapping the row opens the commodity detail, and the buy
     * button has its own listener.
     */
    override fun showGoods(data: List<ArticleGoodBean?>) {
        if (ListUtils.isEmpty(data)) {
            return
        }
        ll_goods_container?.visibility = View.VISIBLE
        ll_goods_container?.removeAllViews()
        data.forEach {
            val inflate = View.inflate(this@MomentDetailActivity,R.layout.item_article_good,null)
            inflate.findViewById<ImageView>(R.id.image) .apply {
                Glide.with(this@MomentDetailActivity)
                        .load(it?.imageurl)
                        .into(this)
            }
            inflate.findViewById<TextView>(R.id.title).text = it?.goodName
            inflate.findViewById<TextView>(R.id.price).text = it?.priceText
            inflate.setOnClickListener(CommodityDetailClickListener(it))
            inflate.findViewById<TextView>(R.id.buy).setOnClickListener(MomentDetailCommodityClickListener(it))
            ll_goods_container?.addView(inflate)
        }

    }

    private fun bindSchoolAndTime(schoolInfo: String, time: String) {
        val scoolAndtime = "$schoolInfo $time"
        val bounds = Rect()
    }

    /**
     * Empty text is rejected with a toast and the dialog stays open. In reply mode nothing is sent
     * if currentComment is null.
     */
    override fun onSubmit(content: String) {

        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.error_comment_empty)
            return
        }
        if (commentMode == MODE_NORMAL) {
            mPresenter.replyComment(momentId, content)
        } else {
            currentComment?.run {
                val refId = if (replyToQuote) quoteId else id
                mPresenter.replyToQuote(momentId, content, refId)
            }
        }
    }

    /**
     * Result of a reply: the new bean is appended to the subList of the section at clickPosition,
     * creating that list if it is null, then the row is redrawn and the comment counter goes up.
     */
    override fun showNewComment(bean: CommentBean) {
        ToastUtils.showToast(R.string.reply_comment_success)
        commentDialog.setText("")
        commentDialog.dismiss()
        // clickPosition here is the one stored by onCommentToggled when the reply dialog was
        // opened.
        val sectionBean = commentSections[clickPosition - commentAdapter!!.headerLayoutCount]
        sectionBean.t.subList?.run {

            this.add(bean)

        } ?: run {
            val subList = ArrayList<CommentBean>()
            subList.add(bean)
            sectionBean.t.subList = subList
        }

        commentAdapter?.run {
            notifyItemChanged(clickPosition)
        }
        commentCount++
        updateCommentCountText()
    }

    /**
     * Opens the profile of the comment's replyUserId; bean must not be null.
     */
    override fun onCommentRemoved(bean: CommentBean?, position: Int) {
        UserMainPageActivity.start(activity, bean!!.replyUserId)
    }

    override fun showCommentList(bean: CommentListBean) {

        commentsLoaded = true
        val commentList = bean.items
        val comments = ArrayList<CommentSectionBean>()

        // Load-more stops for good once the current page reaches the total; otherwise it is marked
        // complete so the next scroll requests the following page.
        if (bean.current >= bean.total) {
            commentAdapter?.loadMoreEnd(true)
        } else {
            commentAdapter?.loadMoreComplete()
        }
        if (pageIndex > 1) {
            if (commentList.isNotEmpty()) {
                for (b in commentList) {
                    comments.add(CommentSectionBean(b))
                }
                commentSections.addAll(comments)
                commentAdapter?.notifyDataSetChanged()
            }
        } else {

            // Page 1 adds the "全部评论" title only when it has items, and its rows go after any hot
            // block already in the list.
            if (!ListUtils.isEmpty(commentList)) {

                comments.add(CommentSectionBean(true, "全部评论"))
            }
            for (b in commentList) {
                comments.add(CommentSectionBean(b))
            }
            commentSections.addAll(comments)
            commentAdapter?.run {
                setNewData(commentSections)
            }


        }

        // The hint depends on whether any section exists, hot or regular.
        if (commentSections.isEmpty()) {
            tv_write_comment.hint = "快来抢沙发~"
        } else {
            tv_write_comment.hint = "说点什么~"
        }
    }

    /**
     * Inserts a title row plus one row per hot comment at index 0, so the hot block comes first
     * even if page 1 arrived earlier; hotCommentCount records its size.
     */
    override fun showComments(list: MutableList<CommentBean>) {
        if (list.isEmpty()) {
            hotCommentCount = 0
        } else {
            val headerBeans = ArrayList<CommentSectionBean>()
            headerBeans.add(CommentSectionBean(true, "热门评论"))
            for (commentBean in list) {
                headerBeans.add(CommentSectionBean(commentBean))
            }
            commentSections.addAll(0, headerBeans)
            commentAdapter?.setNewData(commentSections)
            hotCommentCount = headerBeans.size
        }
    }

    /**
     * Passes the loaded replies for the row at clickPosition to the adapter, with the flag saying
     * whether more remain; a null bean or empty list is ignored.
     */
    override fun showReplyList(bean: ReplyListBean?) {
        bean?.let {
            if (!ListUtils.isEmpty(it.commentVOS)) {

                commentAdapter?.updateReplies(clickPosition, it.commentVOS, it.isThereMore)
            }
        }
    }

    /**
     * Result of a new top-level comment: the comment goes right after the regular title row. With
     * two hot comments, hotCommentCount is 3, so the new row lands at index 4, after the hot
     * title, two hot rows and the regular title at 3.
     */
    override fun showComment2(bean: CommentBean) {
        ToastUtils.showToast(R.string.comment_success)
        commentDialog.setText("")
        commentDialog.dismiss()
        // With no sections at all the title is added first, so index 1 (hotCommentCount 0 plus
        // one) exists.
        if (ListUtils.isEmpty(commentSections)) {
            commentSections.add(CommentSectionBean(true, "全部评论"))
        }
        val index = hotCommentCount + 1
        commentSections.add(index, CommentSectionBean(bean))
        commentAdapter?.notifyDataSetChanged()
        commentCount++
        updateCommentCountText()

    }

    /**
     * Stores the position for showReplyList and asks the presenter for the sub-replies of id,
     * passing expand through.
     */
    override fun onTextToggled(id: String?, position: Int, expand: Boolean) {

        this.clickPosition = position
        mPresenter.loadSubReplies(id!!, expand)
    }

    /**
     * Stores the target and position for showNoMore, then sends a like request for the comment.
     */
    override fun onCommentSelected(comment: CommentBean?, position: Int) {

        this.clickPosition = position
        currentComment = comment
        mPresenter.likeItem(comment!!.id, "comment")
    }

    /**
     * Stores target, position and quote flag for onSubmit and showNewComment. The hint names the
     * quoted user or the replied user, and reply mode is set before submit can happen.
     */
    override fun onCommentToggled(comment: CommentBean?, position: Int, toQuote: Boolean) {//评论和回复回调

        this.currentComment = comment
        this.clickPosition = position
        this.replyToQuote = toQuote
        val tvWriteComment = this@MomentDetailActivity.tv_write_comment
        tvWriteComment.hint = getString(R.string.reply_comment_hint, if (toQuote) comment!!.quoteUserName else comment!!.replyUserName)
        commentDialog.show()
        commentMode = MODE_COMMENT_REPLY
        commentDialog.setText(tvWriteComment.text.toString())
        commentDialog.setHint(tvWriteComment.hint.toString())

    }

    /**
     * Writes the local commentCount to both labels without reloading.
     */
    private fun updateCommentCountText() {
        tv_comment_size.text = "共${commentCount}条评论"

        tv_comment.text = commentCount.toString()
    }


    companion object {
        private const val INTENT_KEY_ID = "moment_id"
        private const val INTENT_KEY_SHOW_DIALOG = "show_comment_dialog"

        private const val MODE_NORMAL = 0
        private const val MODE_COMMENT_REPLY = 1

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, id: String, openCommentDialog: Boolean = false) {
            val intent = Intent(context, MomentDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_ID, id)
            intent.putExtra(INTENT_KEY_SHOW_DIALOG, openCommentDialog)
            context.startActivity(intent)
        }

        // Accessors through which the listener classes reach this screen.
        @JvmStatic fun getDetail(a: MomentDetailActivity) = a.mContentBean
        @JvmStatic fun getCommentDialog(a: MomentDetailActivity) = a.commentDialog
        @JvmStatic fun getPresenter(a: MomentDetailActivity): MomentPresenter = a.mPresenter
        @JvmStatic fun getMomentId(a: MomentDetailActivity) = a.momentId
        @JvmStatic fun getHostActivity(a: MomentDetailActivity): Activity = a.activity
        @JvmStatic fun getSharePopup(a: MomentDetailActivity) = a.sharePopup
        /**
         * sharePopup is lateinit, so this setter must run before getSharePopup is called.
         */
        @JvmStatic fun setSharePopup(a: MomentDetailActivity, popup: SharePopup) { a.sharePopup = popup }
        @JvmStatic fun setCommentMode(a: MomentDetailActivity, mode: Int) { a.commentMode = mode }
        @JvmStatic fun getPageIndex(a: MomentDetailActivity) = a.pageIndex
        /**
         * Lets a listener class reset or change paging before the next comment request.
         */
        @JvmStatic fun setPageIndex(a: MomentDetailActivity, page: Int) { a.pageIndex = page }
        @JvmStatic fun isCommentsLoaded(a: MomentDetailActivity) = a.commentsLoaded
        @JvmStatic fun getDeleteDialog(a: MomentDetailActivity) = a.deleteDialog
        @JvmStatic fun getReportDialog(a: MomentDetailActivity) = a.reportDialog
        @JvmStatic fun getShieldDialog(a: MomentDetailActivity) = a.shieldDialog
        @JvmStatic fun getUnfollowDialog(a: MomentDetailActivity) = a.unfollowDialog
        @JvmStatic fun triggerShowDeleteDialog(a: MomentDetailActivity) = a.showDeleteDialog()
        @JvmStatic fun triggerShowReportDialog(a: MomentDetailActivity) = a.showReportDialog()
        @JvmStatic fun triggerShowShieldDialog(a: MomentDetailActivity, type: Int) = a.showShieldDialog(type)
        @JvmStatic fun triggerFollowOrChat(a: MomentDetailActivity) = a.onFollowOrChatClick()
    }
}
