/*
 * Shows one activity's detail page and its paged comment list, with follow, sign-up, share,
 * comment, reply and like actions. initData reads the activity id from the intent, creates the two
 * adapters and asks ActDetailPresenter for the detail and the first comment page. The public
 * methods setActivityData, setCommentList, render and the after* methods take the loaded results
 * and redraw the views. pageIndex, replyMode, selectedComment and commentPosition are shared
 * between the click handlers and those methods. Helper listener classes reach private state
 * through the static accessors at the end.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.HtmlUtils;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.SpanUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ActivityDetailBean;
import com.quasanix.md51schoollife.bean.CommentListInfoBean;
import com.quasanix.md51schoollife.event.ApplySuccessEvent;
import com.quasanix.md51schoollife.event.CancelActivitySuccessEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.tauth.Tencent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActDetailDismissListener;
import unnamed.ActDetailPopupListener;
import unnamed.ActDetailPresenter;
import unnamed.CommentDialog;
import unnamed.CommentListAdapter;
import unnamed.RecommendActivityAdapter;
import unnamed.ActDetailShareItemClickListener;

/**
 * Opened through the "/app/actDetail" route. onItemClick navigates to this same route, so tapping
 * a recommended activity opens a new instance of this screen.
 */
@Route(path = "/app/actDetail")
public class ActDetailActivity extends BaseMVPCompatActivity<ActDetailPresenter> implements
        CommentDialog.CommentSubmitListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener {
    /**
     * Comments are requested in pages of this size. Together with pageIndex it decides which slice
     * loadCommentList asks for.
     */
    public int pageSize = 10;
    @BindView(R.id.sb_follow)
    public TextView sbFollow;
    @BindView(R.id.sb_detail_apply)
    public TextView sbApply;
    @BindView(R.id.bottombar)
    public LinearLayout bottombar;
    @BindView(R.id.detail)
    public TextView detail;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvJoinTime)
    public TextView tvJoinTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;
    @BindView(R.id.iv_comment)
    public ImageView ivComment;
    @BindView(R.id.tv_act_detail)
    public TextView tvActDetail;
    @BindView(R.id.sdrv_act)
    public ScrollDisabledRecyclerView sdrvAct;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.sdrv_comment)
    public ScrollDisabledRecyclerView sdrvComment;
    @BindView(R.id.tv_expand)
    public TextView tvExpand;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_write_comment)
    public TextView tvWriteComment;
    /**
     * Copied from the detail bean in setActivityData. It stays null until the first detail
     * arrives, and until then the follow button's click handler returns early.
     */
    public String statusCode;
    public SharePopup sharePopup;
    public BubbleDialog.Position position = BubbleDialog.Position.BOTTOM;
    public RecommendActivityAdapter activityAdapter;
    public CommentListAdapter commentAdapter;
    public CommentDialog commentDialog;
    /**
     * selectedComment and commentPosition are captured by onItemChildClick. onSubmit later uses
     * the comment as the reply target, and afterHandleComment uses both to update the liked row.
     */
    public CommentListInfoBean.CommentInfoBean selectedComment;
    public int commentPosition;
    public BubbleDialog bubbleDialog;
    /**
     * Null until setActivityData runs, which is why the click handlers check it before reading
     * from it.
     */
    public ActivityDetailBean activityDetail;
    public boolean isHome;

    /**
     * Reloads from page 1 so the new reply appears. Because pageIndex is reset first, the next
     * "expand" tap asks for page 2 again.
     */
    public void afterReply() {
        ToastUtils.showToast("回复成功");
        commentDialog.dismiss();
        pageIndex = 1;
        mPresenter.loadCommentList(activityId, pageIndex, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_act_detail;
    }

    /**
     * Makes the sign-up button clickable again, since applySuccess and setButtonStatus can disable
     * it. It then reloads the detail and the first comment page.
     */
    public void afterCancelApply() {
        pageIndex = 1;
        ToastUtils.showToast("取消报名成功");
        sbApply.setClickable(true);
        mPresenter.loadActivityDetail(activityId, isHome);
        mPresenter.loadCommentList(activityId, pageIndex, pageSize);
    }

    /**
     * Every dismissal of the comment dialog reloads the first comment page and resets paging.
     */
    public void dismissCommentDialog() {
        commentDialog.dismiss();
        pageIndex = 1;
        mPresenter.loadCommentList(activityId, pageIndex, pageSize);
    }

    @Override
    public String getTitleText() {
        return "活动详情";
    }

    public int replyMode = 0;// 0 直接回复活动  1 回复评论
    public String activityId;

    @OnClick({R.id.tv_write_comment, R.id.iv_comment, R.id.sb_follow, R.id.detail, R.id.iv_share, R.id.tv_expand, R.id.sb_detail_apply})
    public void onViewClicked(View v) {
        // A snapshot of the current detail, so every case below sees the same bean, or null before
        // loading.
        ActivityDetailBean bean = activityDetail;
        switch (v.getId()) {
            case R.id.tv_write_comment:
                replyMode = 0;
                if (commentDialog != null) {
                    commentDialog.show();
                    commentDialog.setText("");
                    commentDialog.setHint("请输入评论文字...");
                }
                break;
            case R.id.detail:
                if (bean != null && bean.getRole() == 1)
                    ARouter.getInstance().build("/app/activityFollowList").withString("activityId", bean.getActivityId()).navigation();
                break;
            case R.id.iv_share:
                // The share popup is created and shown even when no detail has loaded. Its item
                // listener is attached only when a bean exists.
                sharePopup = new SharePopup(activity);
                new XPopup.Builder(activity).asCustom(sharePopup).show();
                if (bean == null)
                    return;
                sharePopup.setOnItemClickListener(new ActDetailShareItemClickListener(this));
                break;
            case R.id.sb_detail_apply:
                if (bean == null)
                    return;
                // A user who has already joined only gets a toast and is never routed to the
                // sign-up page.
                if (bean.isJoin()) {
                    ToastUtils.showToast("您已报名");
                    return;
                }
                // A subject type of "ORGANIZATION" goes to /app/applyAct and every other type goes
                // to /app/orgApplyAct. Both routes receive the same id and four time strings.
                if ("ORGANIZATION".equals(bean.getSubjectTypeCode())) {
                    ARouter.getInstance().build("/app/applyAct").withString("activityId", bean.getActivityId())
                            .withString("startTime", bean.getStartTime())
                            .withString("endTime", bean.getEndTime())
                            .withString("partStartTime", bean.getPartStartTime())
                            .withString("partEndTime", bean.getPartEndTime())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/orgApplyAct").withString("activityId", bean.getActivityId())
                            .withString("startTime", bean.getStartTime())
                            .withString("endTime", bean.getEndTime())
                            .withString("partStartTime", bean.getPartStartTime())
                            .withString("partEndTime", bean.getPartEndTime())
                            .navigation();
                }
                break;
            case R.id.sb_follow:
                if (TextUtils.isEmpty(statusCode) || TextUtils.isEmpty(activityId))
                    return;
                // The same request is sent whether the activity is currently followed or not, and
                // afterFollow flips the local state afterwards. Only UN_START and ON_COGIN allow
                // it. The three codes below show a toast, and any other status does nothing.
                if (statusCode.equals("UN_START") || statusCode.equals("ON_COGIN")) {//关注、取消关注
                    mPresenter.followActivity(activityDetail.getActivityId());
                }
                if (statusCode.equals("FINISH"))
                    ToastUtils.showToast("该活动已结束");
                if (statusCode.equals("RECALL"))
                    ToastUtils.showToast("该活动已下架");
                if (statusCode.equals("CANCEL"))
                    ToastUtils.showToast("该活动已取消");
                break;
            case R.id.tv_expand:
                // The index is incremented before loading. After page 1 is shown, the first tap
                // therefore requests page 2.
                pageIndex++;
                mPresenter.loadCommentList(activityId, pageIndex, pageSize);
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public ActDetailPresenter initPresenter() {
        return new ActDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        // initRecyclerViews dereferences activityAdapter and commentAdapter, which are created in
        // initData. It relies on initData having run first.
        initRecyclerViews();
        // This screen implements CommentDialog.CommentSubmitListener, so the text the user submits
        // arrives in onSubmit.
        commentDialog = new CommentDialog(this, this);
        commentDialog.setOnDismissListener(new ActDetailDismissListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Tencent SDK needs the activity result forwarded so that the share outcome reaches
        // ShareUtils.sQQShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener);
    }

    public final void initRecyclerViews() {
        sdrvAct.setLayoutManager(new LinearLayoutManager(this));
        sdrvAct.setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        sdrvComment.setLayoutManager(new LinearLayoutManager(this));
        sdrvComment.setAdapter(commentAdapter);
    }

    @Subscribe
    public void applySuccess(ApplySuccessEvent event) {
        pageIndex = 1;
        mPresenter.loadActivityDetail(activityId, isHome);
        mPresenter.loadCommentList(activityId, pageIndex, pageSize);
        sbApply.setClickable(false);
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber is registered twice. The guard keeps a repeated
        // initData call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activityId = getIntent().getStringExtra("activityId");
        // isHome defaults to false when the extra is missing. It is passed to every
        // loadActivityDetail call and carried on to recommended activities.
        isHome = getIntent().getBooleanExtra("isHome", false);
        mPresenter.loadActivityDetail(activityId, isHome);
        mPresenter.loadCommentList(activityId, pageIndex, pageSize);
        // Both adapters start with no data and are filled later through setNewData or addData.
        activityAdapter = new RecommendActivityAdapter(null);
        commentAdapter = new CommentListAdapter(null);
    }

    @Override
    public void onSubmit(String content) {
        // replyMode 0 posts a new comment on the activity. Mode 1 replies to the comment captured
        // by onItemChildClick. Any other value sends nothing.
        if (replyMode == 0)
            mPresenter.publishComment(activityId, content);
        if (replyMode == 1)
            mPresenter.replyComment(activityId, content, selectedComment.getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        commentPosition = position;
        // This is a reference to the object held in the adapter's list. Changes made in
        // afterHandleComment therefore show up in that row once it is notified.
        selectedComment = (CommentListInfoBean.CommentInfoBean) commentAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_clicker:
                mPresenter.likeComment(selectedComment.getId());
                break;
            case R.id.tv_go_reply:
                commentDialog.show();
                commentDialog.setText("");
                // replyMode is set after the dialog opens but before the user can submit, so
                // onSubmit routes the text as a reply.
                replyMode = 1;
                commentDialog.setHint(String.format("回复 %s：", selectedComment.getReplyUserName()));
                break;
            case R.id.tv_reply_count:
                // The comment is passed through the Object overload of putExtra, so its type must
                // be Serializable or Parcelable.
                Intent intent = new Intent(activity, ActivityCommentDetailActivity.class);
                intent.putExtra("activityId", activityId);
                intent.putExtra("infoBean", selectedComment);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 显示活动详情
     *
     * @param bean
     */
    public void setActivityData(ActivityDetailBean bean) {
        activityDetail = bean;
        // The join time is shown only when the user has joined and the server sent a non-empty
        // time. Otherwise the row is removed from layout.
        if (activityDetail.isJoin() && !TextUtils.isEmpty(activityDetail.getJoinTime())) {
            tvJoinTime.setText("参加时间: " + activityDetail.getJoinTime());
            tvJoinTime.setVisibility(View.VISIBLE);
        } else {
            tvJoinTime.setVisibility(View.GONE);
        }
        statusCode = bean.getStatusCode();
        int commentCount = bean.getCommentCount();
        // The count is hidden when it is zero or negative. Anything above 98 is capped as text: 98
        // shows "98", while 99 or 150 shows "99+".
        tvCommentCount.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        tvCommentCount.setText(commentCount > 98 ? "99+" : commentCount + "");
        setRightIcon(R.drawable.nav_more, new ActDetailPopupListener(this));
        detail.setText(bean.getJoinCount() + " 参加 " + bean.getAttentionCount() + " 关注");
        // 显示时间地点
        CharSequence ss = new SpanUtils()
                .append("活动时间: " + formatDate(bean.getStartTime()) + bean.getStartWeek() + " " + formatTime(bean.getStartTime()))
                .append("\n                  至 " + formatDate(bean.getEndTime()) + " " + bean.getEndWeek() + " " + formatTime(bean.getEndTime()))
                .append("\n活动地点: " + bean.getAddress())
                .append("\n费用: " + (!TextUtils.isEmpty(bean.getFee()) && Double.parseDouble(bean.getFee()) > 0 ?
                        subZeroAndDot(bean.getFee()) + "元/人" : "免费"))
                .setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .create();
        tvActDetail.setText(ss);
        tvNotice.setText("活动须知 : \n" + HtmlUtils.delHtmlTags(bean.getDetail()));
        tvName.setText(bean.getUserDesc());
        title.setText(bean.getActivityName());
        // 显示活动海报
        Glide.with(activity).load(bean.getPoster()).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder)).into(image);
        activityAdapter.setNewData(bean.getOtherRecommonList());
        // 设置关注状态
        followed = bean.isAttention();
        sbFollow.setText(bean.isAttention() ? "已关注" : "关注");
        sbFollow.setTextColor(bean.isAttention() ? ResUtils.getColor(R.color.color_999999) : ResUtils.getColor(R.color.color_febd02));
        sbFollow.setBackgroundResource(bean.isAttention() ? R.drawable.app_tag_unfollow_bg : R.drawable.app_tag_followed_bg);
        // 设置报名状态
        sbApply.setText(bean.isJoin() ? "已报名" : "报名");
        sbApply.setTextColor(bean.isJoin() ? ResUtils.getColor(R.color.color_999999) : ResUtils.getColor(R.color.color_febd02));
        sbApply.setBackgroundResource(bean.isJoin() ? R.drawable.app_tag_unfollow_bg : R.drawable.app_tag_followed_bg);
        // This runs after the default colours are set, so the greyed-out states chosen by
        // setButtonStatus override them.
        setButtonStatus(statusCode, activityDetail.getRole(), activityDetail.getPartStatusCode());
        // 主动关闭刷新动画
        refreshLayout.finishRefresh(200);
    }

    /**
     * 设置关注、报名按钮状态
     *
     * @param code          活动状态
     * @param role          用户角色
     * @param partStatusCor 活动报名状态
     */
    public void setButtonStatus(String code, int role, String partStatusCor) {
        String partStatusCode = partStatusCor;
        // 角色为 2 时关注、报名按钮都置灰不可点击
        if (role == 2) {
            sbApply.setVisibility(View.VISIBLE);
            sbFollow.setVisibility(View.VISIBLE);
            sbApply.setTextColor(ResUtils.getColor(R.color.color_999999));
            sbApply.setBackgroundResource(R.drawable.app_tag_unfollow_bg);
            sbApply.setClickable(false);
            sbFollow.setTextColor(ResUtils.getColor(R.color.color_999999));
            sbFollow.setBackgroundResource(R.drawable.app_tag_unfollow_bg);
            sbFollow.setClickable(false);
            return;
        }
        // The checks are independent and not exclusive. A code not listed leaves that button's
        // visibility as it was. For example, with code ON_COGIN and part status FINISH, follow
        // stays visible and clickable, while sign-up is shown greyed and disabled.
        if (code.equals("UN_START")) {
            sbFollow.setVisibility(View.VISIBLE);
        }
        if (partStatusCode.equals("UN_START")) {
            sbApply.setVisibility(View.GONE);
        }
        if (code.equals("ON_COGIN")) {
            sbFollow.setVisibility(View.VISIBLE);
        }
        if (partStatusCode.equals("ON_COGIN")) {
            sbApply.setVisibility(View.VISIBLE);
        }
        if (code.equals("FINISH") || code.equals("RECALL")
                || code.equals("CANCEL") || code.equals("EXAM")) {
            sbFollow.setVisibility(View.VISIBLE);
            sbFollow.setTextColor(ResUtils.getColor(R.color.color_999999));
            sbFollow.setBackgroundResource(R.drawable.app_tag_unfollow_bg);
            // Nothing in this method sets either button clickable again. Only afterCancelApply
            // restores the sign-up button.
            sbFollow.setClickable(false);
        }
        if (partStatusCode.equals("FINISH") || partStatusCode.equals("RECALL")
                || partStatusCode.equals("CANCEL") || partStatusCode.equals("EXAM")) {
            sbApply.setVisibility(View.VISIBLE);
            sbApply.setTextColor(ResUtils.getColor(R.color.color_999999));
            sbApply.setBackgroundResource(R.drawable.app_tag_unfollow_bg);
            sbApply.setClickable(false);
        }
    }

    /**
     * Posts CancelActivitySuccessEvent so other EventBus subscribers can react, then closes this
     * screen.
     */
    public void afterCancelActivity() {
        ToastUtils.showToast("活动取消成功");
        EventBus.getDefault().post(new CancelActivitySuccessEvent());
        finish();
    }

    /**
     * Replaces the whole list with this page. The expand link stays visible while fewer comments
     * are shown than the total. For example, with a total of 25, ten loaded rows keep it visible
     * and 25 hide it.
     */
    public void setCommentList(CommentListInfoBean commentListInfoBean) {
        List<CommentListInfoBean.CommentInfoBean> commentList = commentListInfoBean.getItems();
        commentAdapter.setNewData(commentList);
        int curSize = commentAdapter.getData().size();
        int totalSize = commentListInfoBean.getTotal();
        tvExpand.setVisibility(curSize < totalSize ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends a page rather than replacing the list, skipping empty pages. The expand link is
     * re-evaluated against the cumulative row count, so 10 + 10 + 5 rows out of 25 hides it.
     */
    public void render(CommentListInfoBean commentListInfoBean) {
        List<CommentListInfoBean.CommentInfoBean> commentList = commentListInfoBean.getItems();
        if (!commentList.isEmpty()) {
            commentAdapter.addData(commentList);
        }
        int curSize = commentAdapter.getData().size();
        int totalSize = commentListInfoBean.getTotal();
        tvExpand.setVisibility(curSize < totalSize ? View.VISIBLE : View.GONE);
    }

    public boolean followed;

    /**
     * Flips the local follow state and restyles the button without reloading the detail. The
     * counts in the detail text therefore keep their old values until the next load.
     */
    public void afterFollow() {
        if (followed) {
            followed = false;
            sbFollow.setText("关注");
            sbFollow.setTextColor(ResUtils.getColor(R.color.color_febd02));
            sbFollow.setBackgroundResource(R.drawable.app_tag_followed_bg);
        } else {
            followed = true;
            sbFollow.setText("已关注");
            sbFollow.setTextColor(ResUtils.getColor(R.color.color_999999));
            sbFollow.setBackgroundResource(R.drawable.app_tag_unfollow_bg);
        }
    }

    public int pageIndex = 1;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Carries isHome forward so the new detail screen loads in the same mode.
        ActivityDetailBean.RecommonBean bean = (ActivityDetailBean.RecommonBean) activityAdapter.getData().get(position);
        ARouter.getInstance().build("/app/actDetail").withString("activityId", bean.getActivityId())
                .withBoolean("isHome", isHome)
                .navigation();
    }

    /**
     * Toggles the like on the comment captured by the last onItemChildClick. A liked comment with
     * 5 likes becomes unliked with 4, and an unliked one with 5 becomes liked with 6. Only that
     * row is then redrawn.
     */
    public void afterHandleComment() {
        boolean favourite = selectedComment.isLike();
        selectedComment.setFavouriteCount(selectedComment.getFavouriteCount() + (favourite ? -1 : 1));
        selectedComment.setLike(!favourite);
        commentAdapter.notifyItemChanged(commentPosition);
    }

    /**
     * Parses a full "yyyy-MM-dd HH:mm" value and keeps only the time, so a value whose time part
     * is 09:05 yields "09:05". It returns null if parsing fails, and the concatenation in
     * setActivityData then shows "null".
     */
    public String formatTime(String date) {
        String c = null;
        try {
            Date s = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date);
            c = new SimpleDateFormat("HH:mm").format(s);
            System.out.println(c);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     * SimpleDateFormat.parse ignores text after the matched date. A "yyyy-MM-dd HH:mm" value
     * therefore comes back as just its date part. It returns null on failure.
     */
    public String formatDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String s = null;
        try {
            s = format.format(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the detail and the first comment page. The refresh indicator is
        // closed in setActivityData.
        pageIndex = 1;
        mPresenter.loadActivityDetail(activityId, isHome);
        mPresenter.loadCommentList(activityId, pageIndex, pageSize);
    }

    /**
     * Static accessors through which the listener classes reach this screen.
     */
    public static Activity getHostActivity(ActDetailActivity activity) {
        return activity.activity;
    }

    public static ActDetailPresenter getPresenter(ActDetailActivity activity) {
        return activity.mPresenter;
    }

    public static ActivityDetailBean getActivityDetail(ActDetailActivity activity) {
        return activity.activityDetail;
    }

    public static String getStatusCode(ActDetailActivity activity) {
        return activity.statusCode;
    }

    /**
     * position is never reassigned in this class, so unless something outside changes it, this
     * returns BOTTOM.
     */
    public static BubbleDialog.Position getBubblePosition(ActDetailActivity activity) {
        return activity.position;
    }

    /**
     * bubbleDialog starts null and is only set through setBubbleDialog, so callers of this getter
     * may receive null.
     */
    public static BubbleDialog getBubbleDialog(ActDetailActivity activity) {
        return activity.bubbleDialog;
    }

    public static void setBubbleDialog(ActDetailActivity activity, BubbleDialog bubbleDialog) {
        activity.bubbleDialog = bubbleDialog;
    }

    public static SharePopup getSharePopup(ActDetailActivity activity) {
        return activity.sharePopup;
    }

    public static void setSharePopup(ActDetailActivity activity, SharePopup sharePopup) {
        activity.sharePopup = sharePopup;
    }
}
