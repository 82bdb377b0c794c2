/*
 * Shows a single article with its author header, web-rendered body, topic tags, like and comment
 * counts, attached goods, recommended articles and a sectioned comment list, and lets the reader
 * follow, chat, like, comment, reply, share, report or delete. ArticlePresenter does the loading,
 * and results come back through the ArticleDetailView callbacks such as showArticleDetail,
 * showHotComments and showCommentList, which fill the views and the shared commentSections list.
 * commentSections is the list the comment adapter holds, with an optional hot block first and the
 * "全部评论" block after it, and hotCount records where the first block ends. Click handling is done
 * by separate listener classes that take this activity and reach its private state through the
 * companion accessors. initData must run before onResume, because every load uses mId.
 */
package com.quasanix.md51schoollife.modules.article.detail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.quasanix.common.BaseApplication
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
import com.quasanix.common.widget.DividerItemDecoration
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.ArticleDetailArticleBean
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean
import com.quasanix.md51schoollife.bean.CommentBean
import com.quasanix.md51schoollife.bean.CommentListBean
import com.quasanix.md51schoollife.bean.CommentSectionBean
import com.quasanix.md51schoollife.bean.request.ReplyListBean
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity
import com.tencent.tauth.Tencent

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_article_detail.*

import unnamed.ArticleRecommendAdapter
import unnamed.ArticleCommentConsumer
import unnamed.ArticleDetailClickListener
import unnamed.ArticleDetailConsumer
import unnamed.ArticleDetailHeaderActionConsumer
import unnamed.ArticleDetailConsumer3
import unnamed.ArticleDetailDismissListener
import unnamed.ArticleDeleteDialogDismissListener
import unnamed.ArticleDetailView
import unnamed.ArticleGoodAdapter2
import unnamed.ArticleItemClickListener
import unnamed.ArticlePresenter
import unnamed.ArticleScrollListener
import unnamed.ArticleCommentRunnable
import unnamed.ArticleSubjectClickListener
import unnamed.ArticleSubjectConsumer
import unnamed.BackClickConsumer
import unnamed.CommentItemCallback
import unnamed.CommentDialog
import unnamed.CommentDialogDismissListener
import unnamed.CommentHeaderClickConsumer
import unnamed.CommentLoadMoreListener
import unnamed.CommentSectionAdapter
import unnamed.GoodBuyClickListener
import unnamed.LikeCheckedListener
import unnamed.ListUtils
import unnamed.ReportItemClickListener2
import unnamed.ReportReasonClickListener
import unnamed.ShareClickListener
import unnamed.TopicClickListener3
import unnamed.WriteCommentClickConsumer

/**
 * Registered with ARouter under /app/articleDetail, and also started directly through the
 * companion start methods. Both paths must supply the article id extra.
 */
@Route(path = "/app/articleDetail")
class ArticleDetailActivity : BaseMVPCompatActivity<ArticlePresenter>(), CommentItemCallback, ArticleDetailView, CommentDialog.CommentSubmitListener {

    /**
     * Article id read from the launching intent. It is the key for every presenter request on this
     * screen.
     */
    private lateinit var mId: String

    override fun getTitleText(): String {
        return getString(R.string.detail)
    }

    /**
     * When true, the comment dialog is opened once after the first layout pass in initView.
     */
    private var showCommentDialog = false

    override fun initData() {
        super.initData()
        // The !! makes a launch without the article id extra fail here, before any view or request
        // is set up.
        mId = intent.getStringExtra(ArticleDetailActivity.ARTICLE_ID)!!
        showCommentDialog = intent.getBooleanExtra(ArticleDetailActivity.SHOW_COMMENT_DIALOG, false)
    }


    /**
     * Wires the three lists, the like toggle and all click streams. It makes no network call,
     * because loading happens in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val settings = webview!!.settings
        // Text zoom is a percentage, so 300 renders the article body text at three times the
        // default size.
        settings.setTextZoom(300)
        settings.setBuiltInZoomControls(false)  //隐藏原生的缩放控件
        settings.setSupportZoom(false)  //不支持缩放
        settings.setDisplayZoomControls(false)  //隐藏原生的缩放控件

        // One dialog instance is reused for new comments and replies, and commentMode decides
        // which request onSubmit sends.
        commentDialog = CommentDialog(this, this)
        commentDialog.setOnDismissListener(CommentDialogDismissListener(this))

        // The adapter is given commentSections itself, so later adds to that list change what the
        // adapter shows once it is notified.
        commentAdapter = CommentSectionAdapter(R.layout.item_comment_layout, R.layout.item_comment_header_layout, commentSections)
        commentAdapter?.setListener(this)
        val commentManager = LinearLayoutManager(activity)
        rv_all_comment!!.layoutManager = commentManager
        rv_all_comment!!.adapter = commentAdapter
        // Nested scrolling is turned off on each list, so they scroll with the outer sv_content
        // instead of on their own.
        rv_all_comment!!.isNestedScrollingEnabled = false
        commentAdapter?.setEmptyView(R.layout.empty_comment_layout, rv_all_comment)
        // Load-more is attached to the comment list, and the next page is requested through the
        // companion loadNextCommentPage.
        commentAdapter?.setOnLoadMoreListener(CommentLoadMoreListener(this), rv_all_comment)
        // Suppresses the load-more footer while the loaded comments do not fill the list's page.
        commentAdapter?.disableLoadMoreIfNotFullPage(rv_all_comment!!)

        articleAdapter = ArticleRecommendAdapter(R.layout.item_article_article)
        articleAdapter.setOnItemClickListener(ArticleItemClickListener(this))
        rv_recommend_article!!.isNestedScrollingEnabled = false
        val articleManager = LinearLayoutManager(activity)
        rv_recommend_article!!.layoutManager = articleManager
        rv_recommend_article!!.adapter = articleAdapter

        goodsAdapter = ArticleGoodAdapter2(R.layout.item_article_good, true)
        rv_goods!!.isNestedScrollingEnabled = false
        val goodsManager = LinearLayoutManager(activity)
        rv_goods!!.layoutManager = goodsManager
        // The divider is added only to the goods list.
        rv_goods!!.addItemDecoration(DividerItemDecoration(activity))

        rv_goods!!.adapter = goodsAdapter
        goodsAdapter.setOnItemChildClickListener(GoodBuyClickListener(this))
        // Toggling the heart is handed to LikeCheckedListener. showArticleDetail sets its checked
        // and enabled state from the article.
        iv_love!!.setOnCheckStateChangeListener(LikeCheckedListener(this))
        // Each click stream uses throttleFirst(1, SECONDS), so only the first click in any
        // one-second window is passed to its consumer. This keeps a double tap from starting two
        // navigations or requests.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(BackClickConsumer(this))

        RxView.clicks(tv_comment_header)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(CommentHeaderClickConsumer<Any>(this))


        RxView.clicks(tv_write_comment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(WriteCommentClickConsumer(this))

        RxView.clicks(tv_comment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ArticleCommentConsumer<Any>(this))

        RxView.clicks(tv_user_action)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ArticleDetailConsumer<Any>(this))


        RxView.clicks(tv_header_user_action)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ArticleDetailHeaderActionConsumer<Any>(this))

        RxView.clicks(ll_user)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ArticleDetailConsumer3<Any>(this))

        RxView.clicks(ll_header_user)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ArticleSubjectConsumer<Any>(this))

        RxView.clicks(iv_share)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ShareClickListener(this))

        // Scroll changes of the outer content view are handed to ArticleScrollListener, which
        // receives this activity.
        sv_content!!.setOnScrollChangeListener(ArticleScrollListener(this))

        if (showCommentDialog) {
            // Posting to tv_write_comment delays the runnable until the view has been attached and
            // laid out, after initView returns.
            tv_write_comment!!.post(ArticleCommentRunnable(this))
        }

    }

    /**
     * Passes every activity result on to the Tencent SDK with ShareUtils' QQ share listener, so a
     * QQ share started from this screen gets its callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }


    /**
     * 举报文章
     */
    private fun showReportDialog() {
        // The two arrays are read as parallel lists. The dialog shows the labels, and the listener
        // gets the matching keys to pick from by the clicked index.
        val reasons = ResUtils.getStringArray(R.array.report_options)
        val reasonValues = ResUtils.getStringArray(R.array.report_options_key)
        reportDialog = AlertListDialog.Builder(activity)
                .setData(reasons)
                .setOnItemClickListener(ReportReasonClickListener(this, reasonValues))
                .create()
        // A touch outside the list closes the dialog without reporting.
        reportDialog?.setCanceledOnTouchOutside(true)
        reportDialog?.show()
    }

    /**
     * 删除文章
     */
    private fun showDeleteDialog() {
        // The positive button goes to ArticleDetailClickListener and the negative one to the
        // dismiss listener. The dialog is kept in deleteDialog so the companion getDialog can
        // reach it.
        deleteDialog = BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.delete_confirm))
                .setPositiveButton(getString(R.string.confirm), ArticleDetailClickListener(this))
                .setNegativeButton(ArticleDeleteDialogDismissListener(this))
                .create()
        deleteDialog?.show()
    }


    /**
     * Runs on first show and on every return to the screen. It clears the comment list and starts
     * again from page 1, so returning never appends a second copy of the comments.
     */
    override fun onResume() {
        super.onResume()
        commentSections.clear()
        commentAdapter?.notifyDataSetChanged()
        // page and hotCount go back to their start values before the three loads, because
        // showCommentList and showHotComments read them.
        page = 1
        hotCount = 0
        // The three requests are issued together with no ordering between them. showHotComments
        // inserts at index 0, so the hot block ends up first whichever response arrives first.
        mPresenter.loadArticleDetail(mId)
        mPresenter.loadHotComments(mId)
        mPresenter.loadBusinessComments(mId, isHot, page, 20)
    }


    /**
     * After a follow, the detail is fetched again so showArticleDetail redraws the action buttons
     * for the new attenFlag.
     */
    override fun onFollowSuccess() {
        ToastUtils.showToast(R.string.follow_success)
        mPresenter.loadArticleDetail(mId)
    }

    /**
     * Stores the bean for the listener classes, then fills the header, body, tags and counters. It
     * also starts the recommended articles load and, when the article lists goods, the goods load.
     */
    override fun showArticleDetail(articleDetailNewBean: ArticleDetailNewBean) {
        articleDetail = articleDetailNewBean

        Glide.with(activity)
                .load(articleDetailNewBean.subjectLogo)
                .apply(RequestOptions().circleCrop())
                .into(iv_user!!)

        tv_header_user_name!!.text = articleDetailNewBean.subjectName

        Glide.with(activity)
                .load(articleDetailNewBean.subjectLogo)
                .apply(RequestOptions().circleCrop())
                .into(iv_header_user!!)

        // The comment bar shows the signed-in user's own avatar, with a default icon until it
        // loads.
        Glide.with(activity)
                .load(UserManager.getUserInfo().shortcut)
                .placeholder(R.drawable.icon_default_user)
                .apply(RequestOptions().circleCrop())
                .into(iv_comment_header_user!!)

        tv_user_name!!.text = articleDetailNewBean.subjectName


        // attenFlag drives both action buttons the same way. 2 shows a chat-style button, 3 shows
        // "follow", 4 shows the grey "followed" state, and any other value hides both.
        // setOnActionClickListener branches on the same three values.
        when (articleDetailNewBean.attenFlag) {
            2 -> {
                tv_header_user_action!!.visibility = View.VISIBLE
                tv_header_user_action!!.setBackgroundResource(R.drawable.shape_ff9c6e_raidus)
                tv_header_user_action!!.setTextColor(ResUtils.getColor(R.color.color_ffffff))

                tv_user_action!!.visibility = View.VISIBLE
                tv_user_action!!.setBackgroundResource(R.drawable.shape_ff9c6e_raidus)
                tv_user_action!!.setTextColor(ResUtils.getColor(R.color.color_ffffff))

                // For flag 2 the label depends on the subject type. A user gets chat, an
                // organization gets fans_chat, a manager subject leaves the label already on the
                // view, and an unknown type hides the buttons.
                when (articleDetailNewBean.subjectType) {
                    "ARTICLE_MANAGER_SUBJECT" -> {

                    }
                    "ARTICLE_USER_SUBJECT" -> {
                        tv_header_user_action!!.setText(R.string.chat)
                        tv_user_action!!.setText(R.string.chat)
                    }
                    "ARTICLE_ORGANIZATION_SUBJECT" -> {
                        tv_header_user_action!!.setText(R.string.fans_chat)
                        tv_user_action!!.setText(R.string.fans_chat)
                    }
                    else -> {
                        tv_header_user_action!!.visibility = View.GONE
                        tv_user_action!!.visibility = View.GONE
                    }
                }
            }

            3 -> {
                tv_header_user_action!!.visibility = View.VISIBLE
                tv_header_user_action!!.setBackgroundResource(R.drawable.shape_febd02_raidus)
                tv_header_user_action!!.setTextColor(ResUtils.getColor(R.color.color_ffffff))
                tv_header_user_action!!.setText(R.string.follow)

                tv_user_action!!.visibility = View.VISIBLE
                tv_user_action!!.setBackgroundResource(R.drawable.shape_febd02_raidus)
                tv_user_action!!.setTextColor(ResUtils.getColor(R.color.color_ffffff))
                tv_user_action!!.setText(R.string.follow)
            }

            4 -> {
                tv_header_user_action!!.visibility = View.VISIBLE
                tv_header_user_action!!.setBackgroundResource(R.drawable.shape_cccccc_stroke)
                tv_header_user_action!!.setTextColor(ResUtils.getColor(R.color.color_999999))
                tv_header_user_action!!.setText(R.string.followed)

                tv_user_action!!.visibility = View.VISIBLE
                tv_user_action!!.setBackgroundResource(R.drawable.shape_cccccc_stroke)
                tv_user_action!!.setTextColor(ResUtils.getColor(R.color.color_999999))
                tv_user_action!!.setText(R.string.followed)
            }
            else -> {
                tv_header_user_action!!.visibility = View.GONE
                tv_user_action!!.visibility = View.GONE
            }

        }

        // The subject type decides which meta views show. A manager shows the team badge and plain
        // time, a user shows school-and-time plus a sex icon, an organization shows the badge and
        // school-and-time, and anything else shows the plain time only.
        when (articleDetailNewBean.subjectType) {
            "ARTICLE_MANAGER_SUBJECT" -> {

                iv_user_team!!.visibility = View.VISIBLE
                tv_school_and_time!!.visibility = View.GONE
                tv_time!!.visibility = View.VISIBLE
                iv_sex!!.visibility = View.GONE
            }

            "ARTICLE_USER_SUBJECT" -> {
                iv_user_team!!.visibility = View.GONE
                tv_school_and_time!!.visibility = View.VISIBLE
                tv_time!!.visibility = View.GONE
                iv_sex!!.visibility = View.VISIBLE
                iv_sex!!.setImageResource(if (articleDetailNewBean.isWoman()) R.drawable.ic_woman else R.drawable.ic_man)
            }

            "ARTICLE_ORGANIZATION_SUBJECT" -> {
                iv_user_team!!.visibility = View.VISIBLE
                tv_school_and_time!!.visibility = View.VISIBLE
                tv_time!!.visibility = View.GONE
                iv_sex!!.visibility = View.GONE
            }

            else -> {
                iv_user_team!!.visibility = View.GONE
                tv_school_and_time!!.visibility = View.GONE
                tv_time!!.visibility = View.VISIBLE
                iv_sex!!.visibility = View.GONE
            }

        }

        // The school name falls back to the campus name, and then to an empty string when both are
        // null.
        var schoolName: String? = articleDetailNewBean.subjectSchoolName
        if (schoolName == null) schoolName = articleDetailNewBean.subjectCampusName

        // Truncates the school part so that school and time fit on one line, using the width
        // measured in the view's last layout pass.
        setSchoolAndTime(schoolName ?: "", articleDetailNewBean.publishTime)
        tv_time!!.text = articleDetailNewBean.publishTime
        // The cover view is hidden when cover is null or empty, but the Glide load is still
        // issued.
        iv_article_image!!.visibility = if (articleDetailNewBean.cover.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(activity)
                .load(articleDetailNewBean.cover)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(activity, 4f))))
                .into(iv_article_image!!)

        tv_article_title!!.visibility = if (articleDetailNewBean.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        tv_article_title!!.text = articleDetailNewBean.title
        // The body is a page loaded from the app host joined with the article's relative
        // contentHtmlUrl.
        webview!!.loadUrl(BaseApplication.getInstance().appHost + articleDetailNewBean.contentHtmlUrl)

        // Old tag views are removed first, because this method runs again on each onResume and
        // after a follow.
        ll_tag!!.removeAllViews()
        ll_tag!!.visibility = if (articleDetailNewBean.topics != null && articleDetailNewBean.topics.isNotEmpty()) View.VISIBLE else View.GONE
        if (articleDetailNewBean.topics == null || articleDetailNewBean.topics.isEmpty()) {
            ll_tag!!.visibility = View.GONE
        } else {
            ll_tag!!.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(activity)
            // Each topic gets its own inflated view with a 10dp right margin and the text "#" plus
            // the topic name.
            for (topicBean in articleDetailNewBean.topics) {
                val view = inflater.inflate(R.layout.item_tag, null)
                val name = view.findViewById<TextView>(R.id.tag)
                name.text = "#" + topicBean.name
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.rightMargin = (ScreenUtils.dp2px(activity, 10f))
                view.layoutParams = params
                // The topic bean is attached as the view's tag. It is the only per-topic data set
                // on the view before the click listener is added.
                view.tag = topicBean
                view.setOnClickListener(TopicClickListener3(this))
                ll_tag!!.addView(view)
            }
        }

        iv_love!!.isChecked = articleDetailNewBean.favourite
        // Liking is disabled while statusCode is ARTICLE_EXAM or ARTICLE_AUDITREFUSE, and enabled
        // for any other status.
        iv_love!!.isEnabled = !(articleDetailNewBean.statusCode == "ARTICLE_EXAM" || articleDetailNewBean.statusCode == "ARTICLE_AUDITREFUSE")
        // A count of "0" or an empty value is shown as blank text instead of a number, for both
        // likes and comments.
        tv_love!!.text = if ((articleDetailNewBean.favouriteCount == "0" || StringUtils.isEmpty(articleDetailNewBean.favouriteCount))) "" else articleDetailNewBean.favouriteCount.toString()
        tv_comment!!.text = if ((articleDetailNewBean.commentCount == "0" || StringUtils.isEmpty(articleDetailNewBean.commentCount))) "" else articleDetailNewBean.commentCount.toString()
        // The running comment total is parsed from commentCount. For example "15" becomes 15,
        // while null or non-numeric text becomes 0.
        commentCount = articleDetailNewBean.commentCount?.toString()?.toIntOrNull() ?: 0
        // tv_comment_size reads tv_comment's text, so a blank count gives "共0条评论".
        if (tv_comment_size != null)
            tv_comment_size!!.text = "共" + (if (TextUtils.isEmpty(tv_comment.text)) "0" else tv_comment.text) + "条评论"

        // The recommended articles are requested before the goods check, so they load even when
        // the article has no goods.
        mPresenter.loadRecommendArticles()

        if (articleDetailNewBean.goodIds == null || articleDetailNewBean.goodIds.isEmpty()) {
            return
        }
        val params = HashMap<String, String>()
        val goodIds = StringBuilder()
        // Joins the good ids with commas and no trailing comma, so [7, 9, 12] becomes "7,9,12".
        for (i in articleDetailNewBean.goodIds.indices) {
            if (i != articleDetailNewBean.goodIds.size - 1) {
                goodIds.append(articleDetailNewBean.goodIds[i]).append(",")
            } else {
                goodIds.append(articleDetailNewBean.goodIds[i])
            }
        }
        // The goods request is keyed by the subject's campus (subjectCompus) and the joined ids.
        params.put("campusId", articleDetailNewBean.subjectCompus)
        params.put("goodIds", goodIds.toString())
        mPresenter.loadArticleGoods(params)
    }

    /**
     * Called by the comment dialog on submit. Empty text only shows a toast.
     */
    override fun onSubmit(content: String) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.error_comment_empty)
            return
        }
        // commentMode 0 posts a new comment on the article. Any other mode replies to
        // currentComment by its id, and nothing is sent if no comment has been chosen.
        if (commentMode == 0) {
            mPresenter.replyComment(mId, content)
        } else {
            if (currentComment != null)
                mPresenter.replyToQuote(mId, content, currentComment!!.id)
        }

    }

    /**
     * Clears and closes the dialog, then puts the new comment at the top of the "全部评论" block.
     */
    override fun onCommentSuccess(commentBean: CommentBean) {
        ToastUtils.showToast(R.string.comment_success)
        commentDialog.setText("")
        commentDialog.dismiss()
        // If the list is still empty, the "全部评论" header is added first so the new comment has a
        // section to sit under.
        if (ListUtils.isEmpty(commentSections)) {
            commentSections.add(CommentSectionBean(true, "全部评论"))
        }
        // hotCount is the size of the hot block including its header, so index hotCount is the
        // "全部评论" header and hotCount + 1 is just below it. With a header and two hot comments,
        // hotCount is 3 and the comment goes in at 4. With no hot block, it goes in at 1.
        commentSections.add(hotCount + 1, CommentSectionBean(commentBean))
        commentAdapter?.notifyDataSetChanged()
        // commentCount starts from the article's total and is raised by one for each comment or
        // reply posted from this screen.
        commentCount++
        updateCommentCount()
    }

    /**
     * Adds the reply to the subList of the comment last chosen through onCommentToggled, creating
     * that list when it is null.
     */
    override fun onReplySuccess(comment: CommentBean) {
        ToastUtils.showToast(R.string.reply_comment_success)
        commentDialog.setText("")
        commentDialog.dismiss()
        // clickedPosition is an adapter position that counts header views, so headerLayoutCount is
        // subtracted to index commentSections. With one header view, position 5 maps to index 4.
        val section = commentSections[clickedPosition - commentAdapter!!.headerLayoutCount]
        val bean = section.t
        if (bean.subList == null) {
            val replies = ArrayList<CommentBean>()
            replies.add(comment)
            bean.subList = replies
        } else {
            bean.subList.add(comment)

        }
        // Only the changed row is redrawn, at its adapter position.
        commentAdapter?.notifyItemChanged(clickedPosition)
        commentCount++
        updateCommentCount()
    }

    /**
     * Applies the like toggle chosen in onCommentSelected to the local data, so the row changes
     * without reloading the list.
     */
    override fun onCommentLiked() {
        if (currentComment == null) return
        val currentCommentHasLike = currentComment!!.isFavourite
        // The count moves against the old state. A liked comment with 5 likes becomes 4 and
        // unliked, and an unliked one with 5 becomes 6 and liked.
        currentComment!!.favouriteNum += if (currentCommentHasLike) -1 else 1
        currentComment!!.isFavourite = !currentCommentHasLike

        val section = commentSections[clickedPosition - commentAdapter!!.headerLayoutCount]
        // A reply lives inside its parent's subList, so it is matched by id and only its like
        // fields are copied. A first-level comment is the section's own item, so the whole item is
        // replaced.
        if (currentComment!!.commentLevel!!.value != "FIRST_LEVEL") {
            val target = section.t.subList.find { it.id == currentComment?.id }
            if (target != null) {
                target.favouriteNum = currentComment!!.favouriteNum
                target.isFavourite = currentComment!!.isFavourite
            }
        } else {
            //一级评论直接替换
            section.t = currentComment
        }
        commentAdapter?.notifyItemChanged(clickedPosition)
    }

    override fun showRecommendArticles(recommendArticles: List<ArticleDetailArticleBean>) {
        // The heading hides when the list is empty, while the list view itself is always made
        // visible.
        tv_recommend!!.visibility = if (recommendArticles.isEmpty()) View.GONE else View.VISIBLE
        articleAdapter.setNewData(recommendArticles)
        rv_recommend_article!!.visibility = View.VISIBLE
    }

    /**
     * Replaces the goods list and hides it when empty. It is reached only when showArticleDetail
     * found good ids.
     */
    override fun showGoods(goodList: List<ArticleGoodBean>) {
        goodsAdapter.setNewData(goodList)
        rv_goods!!.visibility = if (goodList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun initPresenter(): ArticlePresenter {
        return ArticlePresenter()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_article_detail
    }

    override fun showReportSuccess() {
        ToastUtils.showToast(R.string.success_report)
    }

    /**
     * Closes the screen once the article is deleted.
     */
    override fun showDeleteSuccess() {
        ToastUtils.showToast(R.string.delete_success)
        finish()
    }

    /**
     * Opens the user main page of the comment's replyUserId. The !! makes a null comment throw.
     */
    override fun onCommentRemoved(comment: CommentBean?, position: Int) {
        UserMainPageActivity.start(activity, comment!!.replyUserId)
    }


    /**
     * Opens commodity detail for the good stored by setChoiceGood. If none is stored, both extras
     * are null.
     */
    override fun openGoodsDetail() {
        ARouter.getInstance().build("/app/commodityDetail")
                .withString("goodsId", good?.goodId)
                .withString("campusId", good?.campusId)
                .navigation()
    }


    override fun refreshDetail() {
        mPresenter.loadArticleDetail(mId)
    }

    /**
     * Shows a toast and closes the screen.
     */
    override fun onSubmitRefresh() {
        ToastUtils.showToast(R.string.success_submit_refresh)
        finish()
    }

    /**
     * Records the row so that showReplies can update it when the sub-replies arrive.
     */
    override fun onTextToggled(comment: String?, position: Int, isExpanded: Boolean) {
        this.clickedPosition = position
        mPresenter.loadSubReplies(comment!!, isExpanded)
    }

    /**
     * Stores the row and the comment before sending the like request of type "comment".
     * onCommentLiked then reads both to update the row locally.
     */
    override fun onCommentSelected(comment: CommentBean?, position: Int) {
        this.clickedPosition = position
        this.currentComment = comment
        mPresenter.like(comment!!.id, "comment")
    }

    /**
     * Handles one page of comments, sets the load-more footer, and updates the write-comment hint.
     */
    override fun showCommentList(commentListBean: CommentListBean) {
        hasLoaded = true
        val commentBeans = commentListBean.items
        var sections:ArrayList<CommentSectionBean> = arrayListOf()
        // When current reaches total, load-more is ended for good. Otherwise the footer resets so
        // the next scroll can ask for page + 1.
        if (commentListBean.current >= commentListBean.total) {
            commentAdapter?.loadMoreEnd()
        } else {
            commentAdapter?.loadMoreComplete()
        }
        // Later pages are appended to commentSections, which the adapter holds as its data. Page 1
        // rebuilds the adapter from the whole list.
        if (page > 1) {
            if (commentBeans.isNotEmpty()) {
                commentBeans.forEach { sections.add(CommentSectionBean(it)) }
                commentSections.addAll(sections)
                commentAdapter?.notifyDataSetChanged()
            }
        } else {
            // The "全部评论" header is added only when page 1 has items, so an article with no
            // comments shows the adapter's empty view.
            if (!ListUtils.isEmpty(commentBeans)) {
                sections.add(CommentSectionBean(true, "全部评论"))
            }
            commentBeans.forEach { sections.add((CommentSectionBean(it))) }
            commentSections.addAll(sections)
            // setNewData is passed commentSections itself, which also holds any hot block inserted
            // earlier, so the adapter keeps the shared list as its data.
            commentAdapter?.setNewData(commentSections)
        }
        // The hint counts hot sections too, so the "sofa" hint shows only when no comment of any
        // kind is listed.
        if (commentSections.isEmpty()) {
            tv_write_comment!!.hint = "快来抢沙发~"
        } else {
            tv_write_comment!!.hint = "说点什么~"
        }
    }

    /**
     * Puts a "热门评论" header and the hot comments at the front of the list and records their count.
     */
    override fun showHotComments(topComments: List<CommentBean>) {
        if (topComments.isEmpty()) {
            hotCount = 0
        } else {
            val topSection:ArrayList<CommentSectionBean> = arrayListOf()
            topSection.add(CommentSectionBean( true, "热门评论"))
            topComments.forEach { topSection.add(CommentSectionBean(it)) }
            commentSections.addAll(0,topSection)
            commentAdapter?.setNewData(commentSections)
            // hotCount includes the header, so two hot comments give 3. onCommentSuccess depends
            // on this to find the "全部评论" header.
            hotCount = topSection.size
        }
    }


    /**
     * Null or empty reply lists are ignored. Otherwise the adapter updates the row at
     * clickedPosition and is told whether more replies remain.
     */
    override fun showReplies(replies: ReplyListBean?) {
        if (replies != null && !ListUtils.isEmpty(replies.commentVOS)) {
            commentAdapter?.updateReplies(clickedPosition, replies.commentVOS, replies.isThereMore)
        }
    }

    /**
     * Prepares a reply. The publisherId argument is stored as clickedPosition, and onReplySuccess
     * uses it as an adapter position.
     */
    override fun onCommentToggled(comment: CommentBean?, publisherId: Int, isQuoted: Boolean) {
        this.currentComment = comment
        this.clickedPosition = publisherId
        this.quoteFlag = isQuoted
        // The hint names the quoted user when isQuoted is set, and otherwise names the reply user.
        tv_write_comment!!.hint = getString(R.string.reply_comment_hint, if (isQuoted) comment!!.quoteUserName else comment!!.replyUserName)
        commentDialog.show()
        // Switches onSubmit to reply mode. Mode 0 can only come back through the companion
        // setCommentMode or setReplyMode.
        commentMode = 1
        // The dialog is filled with whatever is in the comment bar and with the hint just set.
        commentDialog.setText(tv_write_comment!!.text.toString())
        commentDialog.setHint(tv_write_comment!!.hint.toString())
    }

    /**
     * Writes the running commentCount into both counters after a comment or reply is posted.
     */
    private fun updateCommentCount() {
        val commentSize = findViewById<TextView>(R.id.tv_comment_size)
        commentSize.text = "共" + commentCount + "条评论"
        val comment = findViewById<TextView>(R.id.tv_comment)
        comment.text = commentCount.toString()
    }

    /**
     * Fits "school time" into tv_school_and_time by cutting characters off the end of the school
     * name and adding "...". The time is kept whole.
     */
    private fun setSchoolAndTime(schoolName: String, time: String) {
        var string = "$schoolName $time"
        val textView = findViewById<TextView>(R.id.tv_school_and_time)
        textView.text = string
        //需要测量宽度
        val width = findViewById<TextView>(R.id.tv_school_and_time).measuredWidth
        val paint = findViewById<TextView>(R.id.tv_school_and_time).paint
        val mRect = Rect()
        // The full string is measured first, and no cutting happens when it already fits in the
        // measured width.
        paint.getTextBounds(string, 0, string.length, mRect)
        //如果能够显示全部宽度，不用截断
        if (width >= mRect.width()) {
            return
        }
        // i is the number of characters removed. With school "ABCDEFG" and time "10:30", it tries
        // "ABCDEF... 10:30", then "ABCDE... 10:30", and so on until one fits.
        var i = 1
        while (true) {
            // The loop stops once the name runs out. The text is then the last string tried, "...
            // " plus the time, whether or not it fits.
            if (schoolName.length - i < 0) {
                break
            }
            string = schoolName.substring(0, schoolName.length - i) + "... " + time
            paint.getTextBounds(string, 0, string.length, mRect)
            if (width >= mRect.width()) {
                break
            }
            i++
        }
        findViewById<TextView>(R.id.tv_school_and_time).text = string
    }

    /**
     * Holds the intent extra keys, the launch helpers, and the static accessors through which the
     * listener classes read and change this activity's private state.
     */
    companion object {
        private const val ARTICLE_ID = "article_id"
        private const val SHOW_COMMENT_DIALOG = "show_comment_dialog"

        /**
         * Starts the screen without opening the comment dialog.
         */
        fun start(context: Context, id: String) {
            start(context, id, false)
        }

        /**
         * showCommentDialog 为 true 时进入后直接弹出评论框
         */
        fun start(context: Context, id: String, showCommentDialog: Boolean) {
            // The extras written here are the ones initData reads, under the same two keys.
            val starter = Intent(context, ArticleDetailActivity::class.java)
            starter.putExtra(ArticleDetailActivity.ARTICLE_ID, id)
            starter.putExtra(ArticleDetailActivity.SHOW_COMMENT_DIALOG, showCommentDialog)
            context.startActivity(starter)
        }

        // Accessors through which the listener classes reach this screen.
        @JvmStatic fun getArticleDetail(a: ArticleDetailActivity) = a.articleDetail
        @JvmStatic fun getDetail(a: ArticleDetailActivity) = a.articleDetail
        @JvmStatic fun getArticleBean(a: ArticleDetailActivity) = a.articleDetail
        @JvmStatic fun getDetailBean(a: ArticleDetailActivity) = a.articleDetail
        @JvmStatic fun getArticleId(a: ArticleDetailActivity) = a.mId
        @JvmStatic fun getPresenter(a: ArticleDetailActivity): ArticlePresenter = a.mPresenter
        @JvmStatic fun getCommentDialog(a: ArticleDetailActivity) = a.commentDialog
        @JvmStatic fun setCommentMode(a: ArticleDetailActivity, mode: Int) { a.commentMode = mode }
        @JvmStatic fun setReplyMode(a: ArticleDetailActivity, mode: Int) { a.commentMode = mode }
        /**
         * Runs the follow, chat or unfollow action for the current attenFlag.
         */
        @JvmStatic fun refresh(a: ArticleDetailActivity) = a.setOnActionClickListener()
        @JvmStatic fun getSharePopup(a: ArticleDetailActivity) = a.sharePopup
        @JvmStatic fun setSharePopup(a: ArticleDetailActivity, popup: SharePopup) { a.sharePopup = popup }
        /**
         * page is raised before the request, so the first load-more asks for page 2. onResume sets
         * it back to 1.
         */
        @JvmStatic fun loadNextCommentPage(a: ArticleDetailActivity) {
            a.page++
            a.mPresenter.loadBusinessComments(a.mId, a.isHot, a.page, 20)
        }
        @JvmStatic fun getReportDialog(a: ArticleDetailActivity) = a.reportDialog
        @JvmStatic fun getDialog(a: ArticleDetailActivity) = a.deleteDialog
        @JvmStatic fun getActionDialog(a: ArticleDetailActivity) = a.unFollowDialog
        @JvmStatic fun getBubbleDialog(a: ArticleDetailActivity) = a.unFollowDialog
        @JvmStatic fun getGoodAdapter(a: ArticleDetailActivity) = a.goodsAdapter
        @JvmStatic fun getChoiceGood(a: ArticleDetailActivity) = a.good
        @JvmStatic fun setChoiceGood(a: ArticleDetailActivity, good: ArticleGoodBean?) { a.good = good }
        @JvmStatic fun getContext(a: ArticleDetailActivity): Activity = a.activity
        @JvmStatic fun getActivity(a: ArticleDetailActivity): Activity = a.activity
        @JvmStatic fun triggerShowReportDialog(a: ArticleDetailActivity) = a.showReportDialog()
        @JvmStatic fun triggerShowShieldDialog(a: ArticleDetailActivity, position: Int) = a.showShieldDialog(position)
        @JvmStatic fun triggerShowDeleteDialog(a: ArticleDetailActivity) = a.showDeleteDialog()
    }

    /**
     * Created in initView, so any use before initView would throw an uninitialized-property error.
     */
    private lateinit var commentDialog: CommentDialog
    private lateinit var articleAdapter: ArticleRecommendAdapter
    private lateinit var goodsAdapter: ArticleGoodAdapter2
    /**
     * Held so that the companion accessors can reach the dialogs after they are shown.
     */
    private var shieldDialog: Dialog? = null
    private var reportDialog: Dialog? = null
    private var deleteDialog: Dialog? = null
    private var unFollowDialog: Dialog? = null
    /**
     * Null until the first showArticleDetail. setOnActionClickListener does nothing while it is
     * null.
     */
    private var articleDetail: ArticleDetailNewBean? = null
    /**
     * The good chosen through setChoiceGood, which openGoodsDetail reads.
     */
    private var good: ArticleGoodBean? = null
    /**
     * Set only through the companion setSharePopup, so reading it before that throws.
     */
    private lateinit var sharePopup: SharePopup
    /**
     * The comment most recently chosen for a reply or a like.
     */
    private var currentComment: CommentBean? = null
    /**
     * 0 sends a new article comment from onSubmit, and 1 sends a reply to currentComment.
     */
    private var commentMode = 0
    private var page = 1
    /**
     * Never changed in this class, so every comment page request passes true.
     */
    private var isHot = true
    private var commentAdapter: CommentSectionAdapter? = null
    private var hasLoaded = false
    /**
     * The size of the hot block including its header, or 0 when there is none.
     */
    private var hotCount = 0
    /**
     * Starts from the article's comment count and rises with each comment or reply posted here.
     */
    private var commentCount = 0
    /**
     * An adapter position, header views included, of the row last acted on.
     */
    private var clickedPosition = 0
    private var quoteFlag = false

    /**
     * The single backing list for the comment adapter. Writes to it must be followed by an adapter
     * notify or a setNewData call.
     */
    private val commentSections:ArrayList<CommentSectionBean> = arrayListOf()

    /**
     * Does the action shown on the subject button, using the same attenFlag values as
     * showArticleDetail.
     */
    private fun setOnActionClickListener() {
        articleDetail?.let {
            when (it.attenFlag) {
                // Opens the chat, flagging it as a group chat only for an organization subject.
                2 -> {
                    ARouter.getInstance().build("/chat/chat")
                            .withString("chat_id", it.chatId)
                            .withBoolean("is_group",
                                    it.subjectType == "ARTICLE_ORGANIZATION_SUBJECT")
                            .navigation()
                }

                3 -> {
                    // Maps the subject type to the follow type. A manager gives "MANAGER", an
                    // organization gives "STORE" when isStore and "organization" otherwise, and
                    // anything else gives "user".
                    val type = when (it.subjectType) {
                        "ARTICLE_MANAGER_SUBJECT" -> "MANAGER"
                        "ARTICLE_ORGANIZATION_SUBJECT" -> if (it.isStore) "STORE" else "organization"
                        else -> "user"
                    }
                    mPresenter.follow(it.subjectId,type )
                }

                // Unfollowing asks for confirmation first. The dialog's buttons go to
                // ArticleSubjectClickListener and ArticleDetailDismissListener.
                4  -> {
                    unFollowDialog = BottomChoiceDialog.Builder(activity)
                            .setTitle(getString(R.string.un_follow_confirm))
                            .setPositiveButton(getString(R.string.confirm), ArticleSubjectClickListener(this))
                            .setNegativeButton(ArticleDetailDismissListener(this))
                            .create()
                    unFollowDialog?.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Like the report dialog, but it shows the shield options and passes the row position to the
     * listener along with the option keys.
     */
    private fun showShieldDialog(position:Int) {
        val shieldItems = ResUtils.getStringArray(R.array.shield_options)
        val shieldValues = ResUtils.getStringArray(R.array.shield_options_key)
        shieldDialog = AlertListDialog.Builder(activity)
                .setData(shieldItems)
                .setOnItemClickListener(ReportItemClickListener2(this,position, shieldValues))
                .create()
        shieldDialog?.setCanceledOnTouchOutside(true)
        shieldDialog?.show()
    }

}
