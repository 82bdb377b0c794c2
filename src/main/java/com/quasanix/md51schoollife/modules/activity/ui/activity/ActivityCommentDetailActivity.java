/*
 * Shows one comment with its author, like count and time, lists the replies to it, and lets the
 * user like the comment or post a reply. initData reads the comment and the activity id from the
 * intent, fills the header views and asks the CommentPresenter for the replies. setComments and
 * appendComments fill the reply list, and onReplySuccess reloads it; this class itself never calls
 * them. The liked field tracks the like state shown by toggleLike, starting from the comment's own
 * isLike value. Reply text comes from a CommentDialog whose submit callback is onSubmit.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ActivityCommentListBean;
import com.quasanix.md51schoollife.bean.CommentListInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CommentPresenter;
import unnamed.CommentDialog;
import unnamed.ActivityCommentAdapter;

public class ActivityCommentDetailActivity extends BaseMVPCompatActivity<CommentPresenter> implements CommentDialog.CommentSubmitListener {

    @BindView(com.lzy.imagepicker.R.id.rv)
    public RecyclerView mRecyclerView;

    public ActivityCommentAdapter commentAdapter;

    public String activityId;
    /**
     * Page sent with the first reply request; this class never changes it.
     */
    public int page = 1;
    public boolean liked;

    @BindView(R.id.tv_zan)
    public TextView tvZan;

    @BindView(R.id.iv_zan)
    public ImageView ivZan;

    @BindView(R.id.ll_clicker)
    public LinearLayout llClicker;

    @BindView(com.lzy.imagepicker.R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.avatar)
    public CircleImageView avatar;
    
    @BindView(R.id.tv_name)
    public TextView tvName;
    public CommentDialog replyDialog;
    public CommentListInfoBean.CommentInfoBean infoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail_old;
    }

    @Override
    public String getTitleText() {
        return "评论回复详情";
    }

    @Override
    public void initData() {
        super.initData();
        // The intent must carry a CommentInfoBean under "infoBean". If that extra is missing,
        // infoBean is null and the getId call below throws.
        infoBean = (CommentListInfoBean.CommentInfoBean) getIntent().getSerializableExtra("infoBean");
        activityId = getIntent().getStringExtra("activityId");
        // Requests replies for this comment's id under the given activity. The header below is
        // filled from the intent data alone, without waiting for that request.
        mPresenter.loadReplies(activityId, infoBean.getId(), page);

        // The default user icon is shown while the logo loads and also if it fails. dontAnimate
        // skips the transition.
        Glide.with(activity).load(infoBean.getLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user)
                        .error(R.drawable.icon_default_user)
                        .dontAnimate())
                .into(avatar);

        tvName.setText(infoBean.getReplyUserName());
        ivZan.setImageResource(infoBean.isLike() ? R.drawable.icon_like_s : R.drawable.icon_like_n);
        tvZan.setText(infoBean.getFavouriteCount() + "");
        tvContent.setText(infoBean.getContent());
        tvTime.setText(infoBean.getCommentTime());

        // Seeds the local state that toggleLike flips. The count it shows is always computed from
        // infoBean's values, which stay unchanged.
        liked = infoBean.isLike();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        replyDialog = new CommentDialog(this, this);
        // Starts with no data; rows arrive through setComments or appendComments.
        commentAdapter = new ActivityCommentAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(commentAdapter);

        // throttleFirst lets the first tap through and drops further taps for one second, so quick
        // repeated taps send a single like request. The handler only calls the presenter; it does
        // not change the icon or the count.
        RxView.clicks(llClicker)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mPresenter.likeComment(infoBean.getId(), "comment"));
    }

    @NonNull
    @Override
    public CommentPresenter initPresenter() {
        return new CommentPresenter();
    }

    @OnClick(R.id.tv_reply)
    public void onClickReply() {
        // The dialog is reused, so each time it opens its earlier text is cleared and the hint is
        // set again.
        replyDialog.show();
        replyDialog.setText("");
        replyDialog.setHint("请输入回复文字...");
    }

    public void appendComments(ActivityCommentListBean bean) {
        List<ActivityCommentListBean.ActivityCommentInfoBean> comments = bean.getItems();
        // An empty page adds nothing. getItems must not return null, or isEmpty throws.
        if (!comments.isEmpty()) {
            commentAdapter.addData(comments);
        }
    }

    public void setComments(ActivityCommentListBean bean) {
        List<ActivityCommentListBean.ActivityCommentInfoBean> comments = bean.getItems();
        // Replaces every row, unlike appendComments, which adds to the existing ones.
        commentAdapter.setNewData(comments);
    }

    @Override
    public void onSubmit(String content) {
        ToastUtils.showToast(content);
        // Empty or null text is rejected with a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空");
        } else {
            mPresenter.replyComment(activityId, content, infoBean.getId());
        }

    }

    public void onReplySuccess() {
        ToastUtils.showToast("回复成功");
        replyDialog.dismiss();
        // Requests page 1 of the replies again rather than the stored page.
        mPresenter.loadReplies(activityId, infoBean.getId(), 1);
    }

    /**
     * The count shown is always derived from the count loaded with infoBean, less the user's own
     * loaded like, not from the label: with a stored 5 not liked by the user, unliking shows 5 and
     * liking shows 6. Unliking never shows less than 0.
     */
    public void toggleLike() {
        if (liked) {
            liked = false;
            ivZan.setImageResource(R.drawable.icon_like_n);
            // Example: a stored count of 1 that the user liked gives a base of 0, so unliking
            // shows "0" and liking again shows 1.
            if (infoBean.getFavouriteCount() - (infoBean.isLike() ? 1 : 0) > 0) {
                tvZan.setText(infoBean.getFavouriteCount() - (infoBean.isLike() ? 1 : 0) + "");
            } else {
                tvZan.setText("0");
            }
        } else {
            liked = true;
            ivZan.setImageResource(R.drawable.icon_like_s);
            tvZan.setText(infoBean.getFavouriteCount() - (infoBean.isLike() ? 1 : 0) + 1 + "");
        }
    }
}
