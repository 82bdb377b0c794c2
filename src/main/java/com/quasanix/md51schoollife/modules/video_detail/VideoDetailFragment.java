/*
 * Shows one video moment: it loads the moment's detail through the presenter, binds the author,
 * follow button, counts, title, text, topic tag and an optional goods card, then requests an
 * upload config and plays the video in an AliPlayer drawn on a SurfaceView. Control runs from
 * onActivityCreated to initPlayer, which creates the player and asks for the detail.
 * showMomentDetail then binds the views and, on first load only, calls loadArticleData, whose
 * observer leads to startStsPlayback. Several CommentView callbacks are reused here as result
 * hooks for likes, reports, deletes and edits. The fields detail, player, playing and goodsPending
 * are shared state read by the view callbacks and by the helper listener classes.
 */
package com.quasanix.md51schoollife.modules.video_detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.bean.UploadConfigBean;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.common.widget.BottomChoiceDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;
import com.quasanix.md51schoollife.modules.moment.CommentListDialogActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import com.tencent.tauth.Tencent;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import unnamed.ArticleApi;
import unnamed.CommentDialog;
import unnamed.CommentView;
import com.quasanix.common.utils.DisplayUtils;
import unnamed.DisplayUtils2;
import unnamed.ListUtils;
import unnamed.ShareItemClickHandler;
import unnamed.VideoDetailDismissListener;
import unnamed.VideoDetailClickListener;
import unnamed.ReportReasonItemClickListener3;
import unnamed.VideoReportReasonClickListener;
import unnamed.VideoDetailCommodityClickListener;
import unnamed.VideoDetailObserver;
import unnamed.PlayerErrorListener;
import unnamed.VideoSeekCompleteListener;
import unnamed.VideoSeekBarListener;
import unnamed.VideoDetailSubTitlePreDrawListener;
import unnamed.VideoDetailConsumer;
import unnamed.VideoDetailLikeConsumer;
import unnamed.VideoDetailDismissClickListener;
import unnamed.VideoDetailSubmitListener;
import unnamed.VideoDetailRunnable;
import unnamed.MomentPresenter;

/**
 * Each interface feeds one path: CommentView receives presenter results, SurfaceHolder.Callback
 * attaches the surface to the player, OnInfoListener drives autoplay start and the position
 * display, CommentSubmitListener receives comment text, and the gesture listener handles tap and
 * swipe.
 */
public class VideoDetailFragment extends BaseMVPCompatFragment<MomentPresenter> implements CommentView,
        SurfaceHolder.Callback, IPlayer.OnInfoListener, CommentDialog.CommentSubmitListener,
        GestureFrameLayout.OnGestureListener {

    @BindView(R.id.fr_play_info)
    public FrameLayout frPlayInfo;
    @BindView(R.id.img_big_play)
    public ImageView imgBigPlay;
    @BindView(R.id.img_play_status)
    public ImageView imgPlayStatus;
    @BindView(R.id.seek)
    public SeekBar mSeek;
    @BindView(R.id.surface)
    public SurfaceView mSurface;
    @BindView(R.id.tv_collect_state)
    public TextView tvCollect;
    @BindView(R.id.tv_comment_num)
    public TextView tvComment;
    @BindView(R.id.tv_expand)
    public TextView tvExpand;
    @BindView(R.id.tv_fold)
    public TextView tvFold;
    @BindView(R.id.tv_play_time)
    public TextView tvPlayTime;
    @BindView(com.quasanix.work.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_sub_title)
    public TextView tvSubTitle;
    @BindView(R.id.tv_update_time)
    public TextView tvUpdateTime;
    @BindView(R.id.root)
    public GestureFrameLayout mRoot;
    @BindView(R.id.img_user_head)
    public ImageView imgUserHead;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.ll_comment_info)
    public LinearLayout llCommentInfo;
    @BindView(R.id.ll_bottom_content)
    public LinearLayout llBottomTextInfo;
    @BindView(R.id.tv_focus_state)
    public TextView tvFocusState;
    /**
     * Created in initPlayer and stopped and released in onDestroy; the surface callbacks call it
     * without a null check.
     */
    public AliPlayer player;
    /**
     * Set when autoplay starts and by the play toggle; onResume restarts the player only while
     * this is true, so a video the user paused stays paused.
     */
    public boolean playing;
    public CommentDialog commentDialog;
    public BottomChoiceDialog deleteDialog;
    /**
     * Null until the first showMomentDetail and replaced on every reload; share, canOperate and
     * handleFocusClick return early while it is null.
     */
    public MomentDetailBean detail;
    public Dialog unfollowDialog;
    /**
     * Stays true until goods have been handled: showGoods adds a card only while it is set and
     * then clears it, so at most one card is added. bindDetail clears it when there are no goods
     * ids, and it also decides whether the subtitle pre-draw listener is registered.
     */
    public boolean goodsPending = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_detail;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Fills every bound view from detail and starts the goods request. The watch-state codes used
     * here are the same ones handleFocusClick reacts to.
     */
    public final void bindDetail() {
        bindClickListeners();
        VideoDetailActivity activity = (VideoDetailActivity) this.activity;
        tvUserName.setText(detail.getSubjectNickName());
        Glide.with(this).load(detail.getShortcut()).into(imgUserHead);
        int watchState = detail.getWatchAttention();
        // The codes map as follows: 2 shows a selected chat label whose text depends on whether
        // the subject is a user or an organization, and other subject types hide the button; 3
        // shows an unselected follow label; 4 shows a selected followed label; any other value
        // hides the button.
        switch (watchState) {
            case 2: {
                tvFocusState.setSelected(true);
                String subjectTypeCode = detail.getSubjectTypeCode();
                switch (subjectTypeCode) {
                    case "ARTICLE_USER_SUBJECT":
                        tvFocusState.setText(R.string.chat);
                        break;
                    case "ARTICLE_ORGANIZATION_SUBJECT":
                        tvFocusState.setText(R.string.fans_chat);
                        break;
                    default:
                        tvFocusState.setVisibility(View.GONE);
                        break;
                }
                break;
            }
            case 3: {
                tvFocusState.setText(R.string.follow);
                tvFocusState.setSelected(false);
                break;
            }
            case 4:
                tvFocusState.setText(R.string.followed);
                tvFocusState.setSelected(true);
                break;

            default:
                tvFocusState.setVisibility(View.GONE);
                break;
        }
        // Counts are kept as strings and are later parsed with Integer.parseInt, so a non-numeric
        // count makes those parses throw NumberFormatException.
        tvComment.setText(detail.getCommentCount());
        List<TopicBean> topics = detail.getTopicList();
        // Only the first topic is shown, and onClickTag opens that same first topic.
        if (topics.size() > 0) {
            TopicBean topicBean = topics.get(0);
            tvTag.setText("#" + topicBean.getName());
        } else {
            tvTag.setVisibility(View.GONE);
        }
        tvCollect.setSelected(detail.isLike());
        tvCollect.setText(detail.getLikeCount());
        if (!TextUtils.isEmpty(detail.getTitle())) {
            tvTitle.setText(detail.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvUpdateTime.setText(detail.getPublishTime());
        if (!TextUtils.isEmpty(detail.getContentVal())) {
            tvSubTitle.setText(detail.getContentVal());
            // Once goodsPending is false, a rebind does not add the pre-draw listener again.
            if (goodsPending) {
                tvSubTitle.getViewTreeObserver().addOnPreDrawListener(new VideoDetailSubTitlePreDrawListener(this));
            }
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        // The screen starts in text mode with the playback controls hidden; onTap switches between
        // the two modes.
        frPlayInfo.setVisibility(View.GONE);
        List<String> momentList = detail.getGoodIdStrs();
        if (!ListUtils.isEmpty(momentList)) {
            // Ids are joined with a trailing comma, so ["7","9"] becomes "7,9,". The result of the
            // request arrives in showGoods.
            StringBuilder ids = new StringBuilder();
            for (String id : momentList) {
                ids.append(id).append(",");
            }
            mPresenter.loadArticleGoods(detail.getSubjectCampus(), ids.toString());
        } else {
            goodsPending = false;
        }
    }

    @SuppressLint("CheckResult")
    public final void bindClickListeners() {
        // throttleFirst lets only the first click in each one-second window through, so rapid taps
        // do not send duplicate follow or like requests.
        RxView.clicks(tvFocusState).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new VideoDetailConsumer(this));
        RxView.clicks(tvCollect).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new VideoDetailLikeConsumer(this));
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        activity.onBackPressed();
    }

    @OnClick(R.id.tv_expand)
    public void expand() {
        setSubTitleExpanded(true);
    }

    /**
     * Both branches show the time row and lift the line limit. The flag only decides whether the
     * fold button is visible.
     */
    public final void setSubTitleExpanded(boolean expand) {
        ((FrameLayout) tvUpdateTime.getParent()).setVisibility(View.VISIBLE);
        tvSubTitle.setMaxLines(Integer.MAX_VALUE);
        tvExpand.setVisibility(View.GONE);
        if (expand) {
            tvFold.setVisibility(View.VISIBLE);
        } else {
            tvFold.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_fold)
    public void fold(View view) {
        collapseSubTitle();
    }

    /**
     * Reverses the expanded state: the time row is hidden, the expand button is shown and the
     * subtitle is cut to one line.
     */
    public final void collapseSubTitle() {
        ((FrameLayout) tvUpdateTime.getParent()).setVisibility(View.GONE);
        tvExpand.setVisibility(View.VISIBLE);
        tvFold.setVisibility(View.GONE);
        tvSubTitle.setMaxLines(1);
    }

    @Override
    public void showEmpty() {
        // Reloads using the id of the current detail, so detail must already be set.
        mPresenter.loadMomentDetail(detail.getId());
    }

    @Override
    public void showMomentDetail(@NotNull final MomentDetailBean detail) {
        // Read before the field is replaced, so it is true only on the first detail delivered to
        // this fragment.
        boolean firstLoad = this.detail == null;
        this.detail = detail;
        bindDetail();
        // Skips fetching the playback config when the detail is reloaded, so a rebind does not set
        // a new data source on the existing player.
        if (firstLoad) {
            loadArticleData();
        }
    }

    public final void loadArticleData() {
        // Asks for the upload config with argument 1, on the schedulers RxHelper applies. The
        // observer is given this fragment and mRxManager.
        NetworkManager.getRetrofit().create(ArticleApi.class).getUploadConfig(1)
                .compose(RxHelper.applySchedulers())
                .subscribe(new VideoDetailObserver(this, mRxManager));
    }

    @Override
    public void showCommentList(@NotNull CommentListBean data) {

    }

    @Override
    public void showReplyList(@Nullable ReplyListBean data) {

    }

    @Override
    public void showComments(@NotNull List<CommentBean> data) {

    }

    @Override
    public void showNewComment(CommentBean data) {

    }

    @Override
    public void showComment2(CommentBean data) {
        ToastUtils.showToast(R.string.comment_success);
        // Adds one to the stored comment count, so "12" becomes "13", and shows the new value.
        int count = Integer.parseInt(detail.getCommentCount());
        detail.setCommentCount(String.valueOf(++count));
        tvComment.setText(detail.getCommentCount());
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void showLoading() {
        // Toggles the like state instead of showing a loading indicator: it flips the selected
        // state and copies it into detail. The count direction is read after the flip, so a new
        // like turns "5" into "6" and an unlike turns "5" into "4".
        boolean isCollect = !tvCollect.isSelected();
        tvCollect.setSelected(isCollect);
        detail.setLike(isCollect);
        int count = Integer.parseInt(detail.getLikeCount());
        if (tvCollect.isSelected()) {
            detail.setLikeCount(String.valueOf(++count));
        } else {
            detail.setLikeCount(String.valueOf(--count));
        }
        tvCollect.setText(detail.getLikeCount());
    }

    /**
     * Uses only the first goods item. The card is appended to the end of the LinearLayout that
     * holds the topic tag.
     */
    @Override
    public void showGoods(@NotNull List<? extends ArticleGoodBean> list) {
        if (!ListUtils.isEmpty(list) && goodsPending) {
            ArticleGoodBean bean = list.get(0);
            LinearLayout root = ((LinearLayout) tvTag.getParent());
            View goodsCon = LayoutInflater.from(activity)
                    .inflate(R.layout.video_detail_goods_item, root, false);
            root.addView(goodsCon);
            Glide.with(activity).load(bean.getImageurl())
                    .into((ImageView) goodsCon.findViewById(R.id.goods_image));
            ((TextView) goodsCon.findViewById(R.id.tv_goods_title)).setText(bean.getGoodName());
            TextView price = goodsCon.findViewById(R.id.tv_goods_price);
            SpannableString span = new SpannableString(bean.getPriceText());
            // Only the first character of the price text gets the absolute size, which is 6dp
            // converted to pixels.
            span.setSpan(new AbsoluteSizeSpan(DisplayUtils.dp2px(activity, 6.0F)), 0, 1, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            price.setText(span);
            goodsCon.setOnClickListener(new VideoDetailCommodityClickListener(this, bean));
        }
        // Cleared even when the list is empty, so a later goods result adds no card.
        goodsPending = false;
    }

    @Override
    public void hideLoading() {
        // Reused as the report-success hook and only shows a toast.
        ToastUtils.showToast(R.string.success_report);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The player is created here, after the activity exists, because initPlayer needs the
        // application context.
        initPlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the comment list opened in showComment. Its "count" extra
        // replaces the stored comment count, and the current count is kept when the extra is
        // missing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    int commentCount = Integer.parseInt(detail.getCommentCount());
                    detail.setCommentCount(String.valueOf(data.getIntExtra("count", commentCount)));
                    tvComment.setText(detail.getCommentCount());
                }
            }
        } else {
            // Any other request code is forwarded to the Tencent SDK with the QQ share listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener);
        }
    }

    /**
     * Set through the static setExecutor and shut down in onDestroy.
     */
    public ScheduledExecutorService executor;

    /**
     * getArguments must be non-null, and a missing "id" falls back to an empty string. The
     * progress dialog opened here is hidden by onInfo when autoplay starts.
     */
    public final void initPlayer() {
        mSurface.getHolder().addCallback(this);
        player = AliPlayerFactory.createAliPlayer(activity.getApplicationContext());
        Bundle args = getArguments();
        showProgressDialog("");
        mPresenter.loadMomentDetail(args.getString("id", ""));
        mRoot.setOnGestureListener(this);
    }

    @OnClick({R.id.img_play_status, R.id.img_big_play})
    public void onBottomClickPlay(View view) {
        // The play icon's selected state is the source of truth, and playing is derived from it.
        // The big play icon is shown only while paused.
        imgPlayStatus.setSelected(!imgPlayStatus.isSelected());
        playing = imgPlayStatus.isSelected();
        if (playing) {
            player.start();
            imgBigPlay.setVisibility(View.GONE);
        } else {
            player.pause();
            imgBigPlay.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_tag)
    public void onClickTag(View view) {
        List<TopicBean> topics = detail.getTopicList();
        // Reads index 0 without a size check. The tag is hidden in bindDetail when there are no
        // topics.
        TopicBean topicBean = topics.get(0);
        TopicDetailActivity.Companion.start(activity, topicBean.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
        if (executor != null) {
            // shutdownNow also interrupts any task still running on the executor.
            executor.shutdownNow();
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // When autoplay starts, the seek bar's max is set to the duration in milliseconds cast to
        // int, and the seek listeners are attached only from this point on.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            hideProgressDialog();
            playing = true;
            mSeek.setMax((int) player.getDuration());
            imgPlayStatus.setSelected(true);
            player.setOnSeekCompleteListener(new VideoSeekCompleteListener(this));
            mSeek.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        }
        // Position updates move the seek bar and write "elapsed/total" using the same duration
        // source as the max.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mSeek.setProgress((int) infoBean.getExtraValue());
            tvPlayTime.setText(String.format("%s/%s", DisplayUtils2.formatDuration(infoBean.getExtraValue())
                    , DisplayUtils2.formatDuration(player.getDuration())));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pauses whenever the fragment pauses, but leaves playing unchanged so that onResume
            // can restart playback.
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playing) {
            player.start();
        }
    }

    @OnClick(R.id.img_user_head)
    public void onUserHeadClick() {
        String topic = detail.getSubjectTypeCode();
        // An organization subject opens the society page by subject id. Every other type opens the
        // user's main page. A left swipe also leads here.
        switch (topic) {
            default:
                UserMainPageActivity.start(activity, detail.getSubjectUser());
                break;
            case "ARTICLE_ORGANIZATION_SUBJECT":
                SocietyUtils.jumpSociety(detail.getSubjectId());
                break;
        }
    }

    @Override
    public void onTap() {
        // Switches between text mode and control mode. Showing the controls adds a seek thumb and
        // hides the text and comment bars. requestLayout makes the seek bar measure itself again
        // after its thumb is added or removed.
        int visibility = frPlayInfo.getVisibility();
        FrameLayout parent = ((FrameLayout) frPlayInfo.getParent());
        if (visibility == View.VISIBLE) {
            frPlayInfo.setVisibility(View.GONE);
            llBottomTextInfo.setVisibility(View.VISIBLE);
            mSeek.setThumb(null);
            llCommentInfo.setVisibility(View.VISIBLE);
        } else {
            frPlayInfo.setVisibility(View.VISIBLE);
            llBottomTextInfo.setVisibility(View.GONE);
            mSeek.setThumb(ResUtils.getDrawable(R.drawable.bg_white_circle_dot_solid_8dp));
            llCommentInfo.setVisibility(View.GONE);
        }
        mSeek.requestLayout();
    }

    @Override
    public void onRefreshEnd() {
        // Reused as the edit-success hook: it shows a toast and closes the screen.
        ToastUtils.showToast(R.string.success_submit_refresh);
        activity.finish();
    }

    @Override
    public void onLoadMoreEnd() {
        // Reused as the delete-success hook: it shows a toast and closes the screen.
        ToastUtils.showToast(R.string.delete_success);
        activity.finish();
    }

    @OnClick(R.id.tv_share_count)
    public void share(View view) {
        if (detail == null) {
            return;
        }
        if (!canOperate()) {
            return;
        }
        // Popup type 3 is used when the current user is the author, and type 2 otherwise. The item
        // listener is attached after the popup is shown.
        int popupType = detail.getSubjectUser().equals(UserManager.getUserInfo().getId()) ? 3 : 2;
        SharePopup popup = new SharePopup(activity, popupType);
        new XPopup.Builder(activity).asCustom(popup).show();
        popup.setOnItemClickListener(new ShareItemClickHandler(this, popup));
    }

    /**
     * Returns false while the detail is missing or while its status is under review or refused; in
     * the status case a toast is also shown.
     */
    public final boolean canOperate() {
        if (detail == null) {
            return false;
        }
        if (detail.getStatus().equals("ARTICLE_EXAM") || detail.getStatus().equals("ARTICLE_AUDITREFUSE")) {
            ToastUtils.showToast(R.string.error_article_exam_operation);
            return false;
        }
        return true;
    }


    @OnClick(R.id.tv_comment_num)
    public void showComment() {
        if (!canOperate()) {
            return;
        }
        Intent intent = new Intent(activity, CommentListDialogActivity.class);
        intent.putExtra("businessId", detail.getId());
        // Request code 1 routes the returned count back through onActivityResult. Passing 0, 0 to
        // overridePendingTransition removes the open animation.
        intent.putExtra("commentCount", Integer.parseInt(detail.getCommentCount()));
        startActivityForResult(intent, 1);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // The surface callbacks bind and unbind the player's display as the surface is created,
        // resized and destroyed.
        player.redraw();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        player.setDisplay(surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        player.setDisplay(null);
    }

    @OnClick(R.id.tv_write_comment)
    public void writeComment() {
        if (!canOperate()) {
            return;
        }
        // The dialog is created once and reused, so its content and state carry over between
        // openings.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(activity, this);
        }
        commentDialog.show();
    }

    @Override
    public void onSubmit(String content) {
        // The emotion panel is hidden first. Empty content leaves the dialog open with a toast;
        // otherwise the reply is sent and the dialog closes, and the result arrives in
        // showComment2.
        commentDialog.hideEmotion();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.error_comment_empty);
            return;
        }
        mPresenter.replyComment(detail.getId(), content);
        commentDialog.dismiss();
    }

    public final void showDeleteConfirm() {
        // The dialog is stored in a field so that the helper listeners can reach it through
        // getDeleteDialog.
        deleteDialog = new BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.delete_confirm))
                .setPositiveButton(getString(R.string.confirm), new VideoDetailClickListener(this))
                .setNegativeButton(new VideoDetailDismissListener(this))
                .create();
        deleteDialog.show();
    }

    public AlertListDialog reportDialog;
    public AlertListDialog shieldDialog;

    public final void showReportOptions() {
        // The labels come from one array and the keys from a parallel array, and the listener
        // receives the key array so that it can map a clicked position to its key.
        String[] options = ResUtils.getStringArray(R.array.report_options);
        String[] optionValues = ResUtils.getStringArray(R.array.report_options_key);
        reportDialog = new AlertListDialog.Builder(activity)
                .setData(options)
                .setOnItemClickListener(new VideoReportReasonClickListener(this, optionValues))
                .create();
        reportDialog.setCanceledOnTouchOutside(true);
        reportDialog.show();
    }

    public final void showShieldOptions() {
        // Works like the report options, but uses the shield arrays and a different item listener.
        String[] options = ResUtils.getStringArray(R.array.shield_options);
        String[] optionValues = ResUtils.getStringArray(R.array.shield_options_key);
        shieldDialog = new AlertListDialog.Builder(activity)
                .setData(options)
                .setOnItemClickListener(new ReportReasonItemClickListener3(this, optionValues))
                .create();
        shieldDialog.setCanceledOnTouchOutside(true);
        shieldDialog.show();
    }

    @Override
    public void onSwipe(int direction) {
        // Only a negative direction is handled, and it opens the author page. Other directions are
        // ignored.
        if (direction < 0) {
            onUserHeadClick();
        }
    }

    @NonNull
    @Override
    public MomentPresenter initPresenter() {
        return new MomentPresenter();
    }

    // Hands the playback configuration over to the main thread.
    public class ConfigPlaybackRunnable implements Runnable {

        /**
         * Captures the outer fragment so that the posted VideoDetailRunnable can reach it.
         */
        public final VideoDetailFragment fragment = VideoDetailFragment.this;
        public UploadConfigBean config;

        public ConfigPlaybackRunnable(UploadConfigBean bean) {
            this.config = bean;
        }

        @Override
        public void run() {
            // Posting to the main looper means run may be called from any thread, while the work
            // itself happens on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new VideoDetailRunnable(this));
        }

    }

    public final void startStsPlayback(UploadConfigBean bean) {
        // Builds an STS source from the moment's video id and the temporary credentials in the
        // config. The network timeout is 5000 ms, and the player autoplays and loops, so the
        // AutoPlayStart info code reaches onInfo. The error listener is given the same config
        // bean.
        VidSts vidSts = new VidSts();
        vidSts.setVid(detail.getEntireVideo());
        vidSts.setAccessKeyId(bean.getAccessKeyId());
        vidSts.setAccessKeySecret(bean.getAccessKeySecret());
        vidSts.setSecurityToken(bean.getSecurityToken());
        PlayerConfig config = player.getConfig();
        config.mNetworkTimeout = 5000;
        player.setConfig(config);
        player.setDataSource(vidSts);
        player.setAutoPlay(true);
        player.setLoop(true);
        player.prepare();
        player.setOnInfoListener(this);
        player.setOnErrorListener(new PlayerErrorListener(this, bean));
    }

    /**
     * These static accessors take the fragment as the receiver, and each one forwards to the
     * instance member it names.
     */
    public static void startStsPlaybackFor(VideoDetailFragment receiver, UploadConfigBean bean) {
        receiver.startStsPlayback(bean);
    }

    public static ScheduledExecutorService getExecutor(VideoDetailFragment receiver) {
        return receiver.executor;
    }

    public static ScheduledExecutorService setExecutor(VideoDetailFragment receiver, ScheduledExecutorService executor) {
        return receiver.executor = executor;
    }

    public static void collapseSubTitleFor(VideoDetailFragment receiver) {
        receiver.collapseSubTitle();
    }

    public static AliPlayer getPlayer(VideoDetailFragment receiver) {
        return receiver.player;
    }

    public static void setSubTitleExpandedFor(VideoDetailFragment receiver, boolean expand) {
        receiver.setSubTitleExpanded(expand);
    }

    public static void handleFocusClickFor(VideoDetailFragment receiver) {
        receiver.handleFocusClick();
    }

    public static MomentDetailBean getDetail(VideoDetailFragment receiver) {
        return receiver.detail;
    }

    public static void showReportOptionsFor(VideoDetailFragment receiver) {
        receiver.showReportOptions();
    }

    public static void showDeleteConfirmFor(VideoDetailFragment receiver) {
        receiver.showDeleteConfirm();
    }

    public static void showShieldOptionsFor(VideoDetailFragment receiver) {
        receiver.showShieldOptions();
    }

    public static BottomChoiceDialog getDeleteDialog(VideoDetailFragment receiver) {
        return receiver.deleteDialog;
    }

    public static AlertListDialog getShieldDialog(VideoDetailFragment receiver) {
        return receiver.shieldDialog;
    }

    public static AlertListDialog getReportDialog(VideoDetailFragment receiver) {
        return receiver.reportDialog;
    }

    public static boolean canOperateFor(VideoDetailFragment receiver) {
        return receiver.canOperate();
    }

    public static Activity getActivity(VideoDetailFragment receiver) {
        return receiver.activity;
    }

    public static Dialog getUnfollowDialog(VideoDetailFragment receiver) {
        return receiver.unfollowDialog;
    }

    /**
     * Code 3 follows the subject, using "organization" or "MANAGER" for those subject types and
     * "user" for any other. Code 2 opens the chat route, flagged as a group chat for
     * organizations. Code 4 asks for confirmation before unfollowing and keeps the dialog in
     * unfollowDialog. Any other code does nothing.
     */
    public final void handleFocusClick() {
        if (detail == null) {
            return;
        }
        int watchState = detail.getWatchAttention();
        switch (watchState) {
            case 3:
                String type = detail.getSubjectTypeCode();
                String subjectType = "user";
                switch (type) {
                    case "ARTICLE_ORGANIZATION_SUBJECT":
                        subjectType = "organization";
                        break;
                    case "ARTICLE_MANAGER_SUBJECT":
                        subjectType = "MANAGER";
                        break;
                }
                mPresenter.followItem(detail.getSubjectId(), subjectType);
                break;
            case 2:
                ARouter.getInstance().build("/chat/chat")
                        .withString("chat_id", detail.getChatId())
                        .withBoolean("is_group", detail.getSubjectTypeCode().equals("ARTICLE_ORGANIZATION_SUBJECT"))
                        .navigation();
                break;
            case 4:
                unfollowDialog = new BottomChoiceDialog.Builder(activity)
                        .setTipWord(getString(R.string.un_follow_confirm))
                        .setPositiveButton(getString(R.string.confirm), new VideoDetailSubmitListener(this))
                        .setNegativeButton(new VideoDetailDismissClickListener(this))
                        .create();
                unfollowDialog.show();
                break;
        }
    }


}
