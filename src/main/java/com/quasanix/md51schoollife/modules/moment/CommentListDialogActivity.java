/*
 * Shows the comment list for one moment inside a dialog-styled screen and returns the updated
 * comment count to the caller when it closes. It asks CommentPresenter2 for pages of comments,
 * replies and likes, and gets the results back through the callback methods below. Taps on list
 * items record selectedPosition and selectedComment before each presenter request, and the
 * callbacks later use those fields to decide which row to update. The replyMode and quoteReply
 * fields choose whether a submitted text is posted as a top-level comment or as a reply, and which
 * id it is attached to.
 */
package com.quasanix.md51schoollife.modules.moment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.bean.CommentSectionBean;
import com.quasanix.md51schoollife.bean.request.ReplyListBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentCallback;
import unnamed.CommentItemCallback;
import unnamed.CommentDialog;
import unnamed.CommentDialogClickListener;
import unnamed.ReplyDialogDismissListener;
import unnamed.CommentListClickListener;
import unnamed.CommentPresenter2;
import unnamed.CommentSectionAdapter;
import unnamed.CommentSendClickListener;
import unnamed.ListUtils;

public class CommentListDialogActivity extends BaseMVPCompatActivity<CommentPresenter2> implements CommentCallback, CommentItemCallback, BaseQuickAdapter.RequestLoadMoreListener, CommentDialog.CommentSubmitListener {

	/**
	 * Business type sent with every page request, so only moment comments are loaded.
	 */
	private static final String TYPE_MOMENTS = "MOMENT";

	@BindView(R.id.dialog_close)
	public ImageView ivClose;
	@BindView(R.id.dialog_reply_count)
	public TextView mReplyCount;
	@BindView(R.id.comment_recycler)
	public RecyclerView mRecycler;
	@BindView(R.id.rl_dialog)
	public LinearLayout rlContainer;
	@BindView(R.id.tv_comment)
	public TextView tvComment;
	@BindView(R.id.ll_comment)
	public LinearLayout llComment;

	/**
	 * Created in initView; this activity is both its context and its submit listener, so onSubmit
	 * gets the text typed into it.
	 */
	public CommentDialog replyDialog;

	/**
	 * The same list instance is handed to the adapter, so changes made here appear after the
	 * notify calls.
	 */
	public ArrayList<CommentSectionBean> sectionList;
	public CommentSectionAdapter adapter;

	/**
	 * One-based page number; showComments uses it to decide between replacing the list and
	 * appending to it.
	 */
	public int page = 1;
	public String businessId = "";
	public CommentBean selectedComment;
	public int commentCount;
	/**
	 * Adapter row of the last comment acted on, read back when the presenter answers.
	 */
	public int selectedPosition;
	public boolean quoteReply;
	/**
	 * 0 posts a top-level comment; any other value posts a reply to selectedComment.
	 */
	public int replyMode = 0;

	/**
	 * Dismisses the reply dialog if it is still showing before the activity finishes.
	 */
	public final void closeWithResult() {
		if (this.replyDialog != null && this.replyDialog.isShowing()) {
			this.replyDialog.dismiss();
		}

		Intent intent = new Intent();
		// The caller reads the possibly increased count from the "count" extra.
		intent.putExtra("count", this.commentCount);
		this.setResult(RESULT_OK, intent);
		this.finish();
		// Zero animations make the screen close without a transition.
		overridePendingTransition(0, 0);
	}


	/**
	 * For example, a count of 5 gives "共5条评论".
	 */
	public final String commentCountText() {
		return "共" + this.commentCount + "条评论";
	}


	@Override
	public void showComments(CommentListBean commentListBean) {
		if (commentListBean == null) {
			return;
		}
		// Once current reaches total, for example 3 of 3, the load-more footer is ended; otherwise
		// it is reset for the next request.
		if (commentListBean.getCurrent() >= commentListBean.getTotal()) {
			adapter.loadMoreEnd(true);
		} else {
			adapter.loadMoreComplete();
		}
		// Page 1 clears the list first so a fresh load replaces the old rows; later pages are
		// appended.
		if (page > 1) {
			sectionList.addAll(toSectionList(commentListBean.getItems()));
		} else {
			sectionList.clear();
			sectionList.addAll(toSectionList(commentListBean.getItems()));
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		if (getIntent() != null) {
			// getStringExtra gives null when the extra is missing, which replaces the "" default.
			businessId = getIntent().getStringExtra("businessId");
			commentCount = getIntent().getIntExtra("commentCount", 0);
		}
		mReplyCount.setText(commentCountText());
        replyDialog = new CommentDialog(this,this);
		sectionList = new ArrayList<>();

		if (adapter == null) {
			// Rows come from sectionList, which was created just above.
			adapter = new CommentSectionAdapter(R.layout.item_comment_layout, R.layout.item_comment_header_layout, sectionList);
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mRecycler.setLayoutManager(layoutManager);
		mRecycler.setAdapter(adapter);
		adapter.setOnLoadMoreListener(this, mRecycler);
		adapter.disableLoadMoreIfNotFullPage(mRecycler);
		adapter.setListener(this);
		adapter.setEmptyView(R.layout.empty_comment_layout, mRecycler);

		findViewById(R.id.dialog_close).setOnClickListener(new CommentListClickListener(this));
		ivClose.setOnClickListener(new CommentDialogClickListener(this));

		llComment.setOnClickListener(new CommentSendClickListener(this));

		// Requests the first page; the rest arrive through onLoadMoreRequested.
		mPresenter.loadBusinessComments(businessId, TYPE_MOMENTS, page);

        replyDialog.setOnDismissListener(new ReplyDialogDismissListener(this));
	}

	/**
	 * Null or empty input gives an empty list, never null, so the addAll calls in showComments are
	 * always given a list.
	 */
	public final ArrayList<CommentSectionBean> toSectionList(List<CommentBean> items) {
		ArrayList<CommentSectionBean> result = new ArrayList<>();
		if (ListUtils.isEmpty(items)) {
			return result;
		}
		for (CommentBean comment : items) {
			result.add(new CommentSectionBean(comment));
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		closeWithResult();
	}

	@Override
	public void onLoadMoreRequested() {
		// The page is raised before the request, so the answer, for example page 2, is appended by
		// showComments.
		page++;
		mPresenter.loadBusinessComments(businessId, TYPE_MOMENTS, page);
	}

	@Override
	public void showReplies(ReplyListBean replyListBean) {
		if (replyListBean == null || ListUtils.isEmpty(replyListBean.getCommentVOS())) {
			return;
		}
		// selectedPosition was set by onTextToggled, so the replies go to the row whose reply
		// toggle was tapped.
		adapter.updateReplies(selectedPosition, replyListBean.getCommentVOS(), replyListBean.isThereMore());
	}


	@Override
	public void showComment(CommentBean comment) {//获取评论后的回调
		if (comment == null) {
			return;
		}
		ToastUtils.showToast(R.string.reply_comment_success);
		this.replyDialog.setText("");
		this.replyDialog.dismiss();
		// A first-level comment, or any comment when the list is empty, is put at the top;
		// otherwise it goes into the sub-list of the row at selectedPosition.
		if ("FIRST_LEVEL".equals(comment.getCommentLevel().getValue()) || ListUtils.isEmpty(sectionList)) {
			sectionList.add(0, new CommentSectionBean(comment));
			adapter.notifyDataSetChanged();
			mRecycler.scrollToPosition(0);
		} else {
			CommentBean parent = sectionList.get(selectedPosition).t;
			if (parent.getSubList() == null) {
				// A parent with no replies yet gets a new sub-list that holds this one.
				ArrayList<CommentBean> commentBeans = new ArrayList<>(2);
				commentBeans.add(comment);
				parent.setSubList(commentBeans);
			} else {
				parent.getSubList().add(comment);
			}
			adapter.notifyItemChanged(selectedPosition);
		}
		// Both branches count the new comment once and refresh the header.
		this.commentCount++;
		this.mReplyCount.setText(commentCountText());
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_comment_list_dialog;
	}


	@NonNull
	@Override
	public CommentPresenter2 initPresenter() {
		return new CommentPresenter2();
	}

	@Override
	public String getTitleText() {
		return "";
	}


	@Override
	public void onCommentSelected(CommentBean comment, int position) {//喜欢以及取消喜欢
		// Saved before the like request so hideLoading knows which comment and row to update.
		this.selectedPosition = position;
		this.selectedComment = comment;
		mPresenter.toggleLike(comment.getId(), "comment");
	}

	@Override
	public void onCommentToggled(CommentBean comment, int position, boolean shouldQuote) {//子项点击
		if (comment == null) {
			return;
		}
		this.selectedPosition = position;
		this.selectedComment = comment;
		this.quoteReply = shouldQuote;
		// An empty reply user name shows the placeholder; otherwise the quoted user is named when
		// shouldQuote is true, and the reply user when it is false.
		String replyTo = TextUtils.isEmpty(comment.getReplyUserName()) ? "某人" : (shouldQuote ? comment.getQuoteUserName() : comment.getReplyUserName());
		this.tvComment.setHint("回复 " + replyTo + ":");
		replyDialog.show();
		// Switches onSubmit to reply mode; it stays 1 until it is changed through setReplyMode.
		replyMode = 1;
		replyDialog.setText(tvComment.getText().toString());
		replyDialog.setHint(tvComment.getHint().toString());
	}

	@Override
	public void onTextToggled(String commentId, int position, boolean show) {//回复
		this.selectedPosition = position;
		mPresenter.loadSubReplies(commentId, show);
	}

	@Override
	public void onCommentRemoved(CommentBean comment, int position) {//头像点击
		this.selectedPosition = position;
		// Opens the profile of the comment's reply user id.
		UserMainPageActivity.start(this, comment.getReplyUserId());

	}


	@Override
	public void onSubmit(String comment) {//发布评论或者是回复
		// Empty text gets an error toast and is not sent.
		if (TextUtils.isEmpty(comment)) {
			ToastUtils.showToast(R.string.error_comment_empty);
			return;
		}
		if (replyMode == 0) {
			mPresenter.postComment(businessId, comment, "");
		} else {
			// A quoted reply uses the comment's quote id as the parent; otherwise the comment's
			// own id is used.
			mPresenter.postComment(businessId, comment, quoteReply ? selectedComment.getQuoteId() : selectedComment.getId());
		}
	}


	@Override
	public void hideLoading() {//切换选中评论的喜欢状态并刷新对应条目
		if (selectedComment != null) {
			// Flips the like state and adjusts the count by one, for example liked with 10 becomes
			// not liked with 9.
			boolean selected = selectedComment.isFavourite();
			selectedComment.setFavouriteNum(selectedComment.getFavouriteNum() + (selected ? -1 : 1));
			selectedComment.setFavourite(!selected);
			CommentBean comment = sectionList.get(selectedPosition).t;
			// A reply is found by id in its parent's sub-list and its new state is copied; a
			// first-level comment replaces the row's bean.
			if (!"FIRST_LEVEL".equals(selectedComment.getCommentLevel().getValue()))
			{
				for (int i = 0; i < comment.getSubList().size(); i++) {
					if (comment.getSubList().get(i).getId().equals(selectedComment.getId())) {
						sectionList.get(selectedPosition).t.getSubList().get(i).setFavouriteNum(selectedComment.getFavouriteNum());
						sectionList.get(selectedPosition).t.getSubList().get(i).setFavourite(selectedComment.isFavourite());
						break;
					}
				}
			}else {
				sectionList.get(selectedPosition).t = selectedComment;
			}

			adapter.notifyItemChanged(selectedPosition);
		}
	}

	/**
	 * Static accessors through which the listener classes reach this screen.
	 */
	public static void close(CommentListDialogActivity activity) {
		activity.closeWithResult();
	}

	public static CommentDialog getReplyDialog(CommentListDialogActivity activity) {
		return activity.replyDialog;
	}

	/**
	 * Callers set 0 for a top-level post or a non-zero value for a reply, as onSubmit reads it.
	 */
	public static void setReplyMode(CommentListDialogActivity activity, int replyMode) {
		activity.replyMode = replyMode;
	}
}
