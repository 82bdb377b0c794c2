/*
 * Shows one comment in full, with its reply list and a form for posting a reply, built from the
 * "commentId" and "businessId" intent extras that Companion.start puts in. initData reads the
 * extras. initView wires the views and listeners and then calls refreshComments, which asks the
 * presenter for the comment itself and for page 1 of its replies. The presenter answers through
 * showNewComment, which fills the header view, and through showCommentList, which fills the list.
 * The mutable fields page, isDescOrder, currentComment and selectedComment are shared between
 * these callbacks and the listener objects, which reach private behaviour through the static
 * access methods.
 */
package com.quasanix.md51schoollife.modules.comment.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommentDialog;
import unnamed.CommentDetailDismissListener;
import unnamed.CommentWriteClickConsumer;
import unnamed.CommentAvatarClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CommentChildClickListener2;
import unnamed.CommentToggleConsumer;
import unnamed.CommentWriteConsumer;
import unnamed.CommentDetailRefreshListener;
import unnamed.ImageCache;
import unnamed.CommentDetailLoadMoreListener;
import unnamed.EmojiSpanUtils;
import unnamed.CommentDetailClickListener;
import unnamed.CommentDetailCommentViewClickListener;
import unnamed.CommentDetailLoveButtonClickListener;
import unnamed.CommentPresenter4;
import unnamed.CommentDetailView;
import unnamed.CommentAdapter2;

/**
 * Acts as the view for CommentPresenter4, held in mPresenter by the base class, and as the submit
 * listener for its own CommentDialog.
 */
public final class CommentDetailActivity extends BaseMVPCompatActivity<CommentPresenter4> implements CommentDialog.CommentSubmitListener, CommentDetailView {
  public static final CommentDetailActivity.Companion Companion = new CommentDetailActivity.Companion((DefaultConstructorMarker)null);
  /**
   * Id of the comment being shown; it is sent with every detail, reply-list and reply request, and
   * any read before initData sets it throws.
   */
  public String mId;
  public String businessId;
  public CommentAdapter2 commentAdapter;
  public CommentDialog commentDialog;
  /**
   * Header view (R.id.item_comment) that showNewComment fills with the main comment, separate from
   * the reply list below it.
   */
  public View commentView;
  /**
   * Main comment from the last showNewComment; onSubmit takes the business id and type of a new
   * reply from it, so submitting before it loads throws.
   */
  public CommentBean currentComment;
  /**
   * Reply last touched through handleChildClick; showEmpty flips its like state and count.
   */
  public CommentBean selectedComment;
  /**
   * Lazy map from view id to view for findCachedView; null until the first lookup.
   */
  public HashMap viewCache;
  /**
   * One-based reply page; requests always ask for 10 items, so page 3 covers replies 21 to 30.
   */
  public int page = 1;
  /**
   * Reply sort order sent with each list request, flipped by the sort toggle through
   * accessSetDescOrder; true is the default.
   */
  public boolean isDescOrder = true;

  // Static accessors used by the listener classes of this screen.
  public static final CommentDialog accessGetCommentDialog(CommentDetailActivity activity) {
    // Throws if initView has not yet built the dialog.
    CommentDialog dialog = activity.commentDialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
    }
    return dialog;
  }

  public static final boolean accessGetDescOrder(CommentDetailActivity activity) {
    return activity.isDescOrder;
  }

  /**
   * Lets the load-more listener page forward without making loadNextPage part of the view
   * contract.
   */
  public static final void accessLoadNextPage(CommentDetailActivity activity) {
    activity.loadNextPage();
  }

  public static final void accessRefreshComments(CommentDetailActivity activity) {
    activity.refreshComments();
  }

  public static final void accessHandleChildClick(CommentDetailActivity activity, View view, CommentBean commentBean) {
    activity.handleChildClick(view, commentBean);
  }

  public static final void accessSetDescOrder(CommentDetailActivity activity, boolean descOrder) {
    activity.isDescOrder = descOrder;
  }

  /**
   * Appends the next page of replies; showCommentList sees page above 1 and adds the items instead
   * of replacing the list.
   */
  public final void loadNextPage() {
    // Page advances before the request, so the value in flight and the value showCommentList
    // checks are the same.
    ++this.page;
    CommentPresenter4 presenter = this.mPresenter;
    String id = this.mId;
    if (id == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mId");
    }

    presenter.loadReplyList(id, this.isDescOrder, this.page, 10);
  }

  /**
   * Full reload used by pull-to-refresh, the first load and after a like: resets to page 1 and
   * refetches both the main comment and the first 10 replies.
   */
  public final void refreshComments() {
    this.page = 1;
    CommentPresenter4 presenter = this.mPresenter;
    String id = this.mId;
    if (id == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mId");
    }

    // Detail and reply list are separate requests; their answers arrive through showNewComment and
    // showCommentList in no order that this code fixes.
    presenter.loadCommentDetail(id);
    CommentPresenter4 listPresenter = this.mPresenter;
    String listId = this.mId;
    if (listId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mId");
    }

    // Sent with page 1, so showCommentList replaces the list rather than appending to it.
    listPresenter.loadReplyList(listId, this.isDescOrder, this.page, 10);
  }

  @Override
  @NotNull
  public String getTitleText() {
    // The resource lookup never yields null here; the check only asserts it for the declared
    // non-null return.
    String title = this.getString(R.string.comment_detail_title);
    Intrinsics.checkExpressionValueIsNotNull((Object)title, "getString(R.string.comment_detail_title)");
    return title;
  }

  @Override
  public void initData() {
    super.initData();
    // Both extras are required: a missing "commentId" or "businessId" throws here, so callers
    // should go through Companion.start, which always sets both.
    String extra = this.getIntent().getStringExtra("commentId");
    if (extra == null) {
      Intrinsics.throwNpe();
    }

    this.mId = extra;
    extra = this.getIntent().getStringExtra("businessId");
    if (extra == null) {
      Intrinsics.throwNpe();
    }

    this.businessId = extra;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    // One dialog instance serves every reply; the activity gets the text back through onSubmit.
    this.commentDialog = new CommentDialog(this, (CommentDialog.CommentSubmitListener)this);
    Dialog dialog = this.commentDialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
    }

    dialog.setOnDismissListener(new CommentDetailDismissListener(this));
    // Reused header view; all later header lookups go through this reference instead of
    // findCachedView.
    View itemView = this.findViewById(R.id.item_comment);
    Intrinsics.checkExpressionValueIsNotNull(itemView, "findViewById(R.id.item_comment)");
    this.commentView = itemView;
    // Each reply row uses the same layout as the header, so the row children carry the same view
    // ids that handleChildClick tests.
    this.commentAdapter = new CommentAdapter2(R.layout.item_comment);
    CommentAdapter2 adapter = this.commentAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
    }

    // Taps on a row's children go through handleChildClick with that row's CommentBean.
    adapter.setOnItemChildClickListener(new CommentChildClickListener2(this));
    RecyclerView recyclerView = (ScrollDisabledRecyclerView)this.findCachedView(R.id.rv_all_comment);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_all_comment");
    // Turns off nested scrolling on the reply list, leaving scrolling to the views around it.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView = (ScrollDisabledRecyclerView)this.findCachedView(R.id.rv_all_comment);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_all_comment");
    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
    recyclerView = (ScrollDisabledRecyclerView)this.findCachedView(R.id.rv_all_comment);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_all_comment");
    CommentAdapter2 listAdapter = this.commentAdapter;
    if (listAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
    }

    recyclerView.setAdapter(listAdapter);
    // throttleFirst passes the first tap and drops any further taps for one second, so a double
    // tap opens the dialog once.
    RxView.clicks((TextView)this.findCachedView(R.id.tv_write_comment)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new CommentWriteClickConsumer(this));
    // Sort toggle; its handler gets at isDescOrder through the static accessors, and
    // showCommentList redraws the icon after the reload.
    RxView.clicks((ImageView)this.findCachedView(R.id.iv_all_comment)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new CommentToggleConsumer(this));
    // Emoji button, throttled like the other two so repeat taps within a second are ignored.
    RxView.clicks((ImageView)this.findCachedView(R.id.btn_expression)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new CommentWriteConsumer(this));
    ((SmartRefreshLayout)this.findCachedView(R.id.smartrefresh)).setOnRefreshListener(new CommentDetailRefreshListener(this));
    ((SmartRefreshLayout)this.findCachedView(R.id.smartrefresh)).setOnLoadMoreListener(new CommentDetailLoadMoreListener(this));
    // First load; it needs mId, so initData must already have run.
    this.refreshComments();
  }

  @Override
  public void showError() {
    // Shows the comment_success message, clears and closes the dialog, then reloads replies from
    // page 1 so the list starts over in the current order.
    ToastUtils.showToast(R.string.comment_success);
    CommentDialog dialog = this.commentDialog;
    if (dialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
    }

    // Clearing the text first means the next time the dialog opens it starts empty.
    dialog.setText("");
    Dialog shownDialog = this.commentDialog;
    if (shownDialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
    }

    shownDialog.dismiss();
    this.page = 1;
    CommentPresenter4 presenter = this.mPresenter;
    String id = this.mId;
    if (id == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mId");
    }

    presenter.loadReplyList(id, this.isDescOrder, this.page, 10);
  }

  /**
   * Ends whichever refresh or load-more gesture is running, then replaces the list for page 1 or
   * appends for later pages; load-more stays on only while current is below pages, so current 2 of
   * 3 allows another page and 3 of 3 does not.
   */
  @Override
  public void showCommentList(@NotNull CommentListBean bean) {
    Intrinsics.checkParameterIsNotNull(bean, "bean");
    ((SmartRefreshLayout)this.findCachedView(R.id.smartrefresh)).finishRefresh();
    ((SmartRefreshLayout)this.findCachedView(R.id.smartrefresh)).finishLoadMore();
    List<CommentBean> items = bean.getItems();
    int currentPage = this.page;
    CommentAdapter2 adapter;
    // Later pages append only when non-empty, and they leave the empty-state views and hint as
    // they were.
    if (currentPage > 1) {
      Intrinsics.checkExpressionValueIsNotNull(items, "list");
      if (!items.isEmpty()) {
        adapter = this.commentAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
        }

        adapter.addData(items);
      }
    } else {
      adapter = this.commentAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
      }

      // Page 1 replaces the whole list, dropping rows from earlier pages, so a refresh after
      // paging starts over.
      adapter.setNewData(items);
      LinearLayout layout = (LinearLayout)this.findCachedView(R.id.ll_empty);
      Intrinsics.checkExpressionValueIsNotNull(layout, "ll_empty");
      CommentAdapter2 countAdapter = this.commentAdapter;
      if (countAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
      }

      int itemCount = countAdapter.getItemCount();
      int value;
      // The empty view shows only when no replies exist, the
      // opposite of ll_all_comment below.
      if (itemCount > 0) {
        value = 8;
      } else {
        value = 0;
      }

      layout.setVisibility(value);
      layout = (LinearLayout)this.findCachedView(R.id.ll_all_comment);
      Intrinsics.checkExpressionValueIsNotNull(layout, "ll_all_comment");
      countAdapter = this.commentAdapter;
      if (countAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
      }

      if (countAdapter.getItemCount() > 0) {
        value = 0;
      } else {
        value = 8;
      }

      layout.setVisibility(value);
      TextView writeView = (TextView)this.findCachedView(R.id.tv_write_comment);
      CommentAdapter2 hintAdapter = this.commentAdapter;
      if (hintAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
      }

      // The write box hint follows the same count: a plain prompt when replies exist and the
      // empty_sofa text when there are none.
      if (hintAdapter.getItemCount() > 0) {
        value = R.string.commit_hint;
      } else {
        value = R.string.empty_sofa;
      }

      writeView.setHint(value);
    }

    ((SmartRefreshLayout)this.findCachedView(R.id.smartrefresh)).setEnableLoadMore(bean.getCurrent() < bean.getPages());
    ((ImageView)this.findCachedView(R.id.iv_all_comment)).setImageResource(this.isDescOrder ? R.drawable.icon_comment_drop : R.drawable.icon_comment_up);
  }

  @Override
  public void showNewComment(@NotNull CommentBean bean) {
    Intrinsics.checkParameterIsNotNull(bean, "bean");
    // Kept for onSubmit, which needs this comment's business id and type to post a reply.
    this.currentComment = bean;
    // Avatar loads with a default-user placeholder and no fade, into the round image view below.
    RequestBuilder<Drawable> builder = Glide.with(this.activity).load(bean.getReplyUserShortcut())
        .apply(((RequestOptions)(new RequestOptions()).placeholder(R.drawable.icon_default_user)).dontAnimate());
    View itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    builder.into((CircleImageView)itemView.findViewById(R.id.iv_comment_avatar));
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    TextView sofaView = (TextView)itemView.findViewById(R.id.tv_comment_sofa);
    Intrinsics.checkExpressionValueIsNotNull(sofaView, "commentView.tv_comment_sofa");
    // Sofa badge appears only when the bean says isSofa.
    sofaView.setVisibility(bean.isSofa() ? View.VISIBLE : View.GONE);
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    TextView textView = (TextView)itemView.findViewById(R.id.tv_comment_name);
    Intrinsics.checkExpressionValueIsNotNull(textView, "commentView.tv_comment_name");
    textView.setText(bean.getReplyUserName());
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    textView = (TextView)itemView.findViewById(R.id.tv_comment_self);
    Intrinsics.checkExpressionValueIsNotNull(textView, "commentView.tv_comment_self");
    String replyUserId = bean.getReplyUserId();
    UserInfoBean userInfo = UserManager.getUserInfo();
    Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
    // Self label shows only when the reply author's id equals the logged-in user's id from
    // UserManager.
    textView.setVisibility(Intrinsics.areEqual(replyUserId, userInfo.getId()) ? View.VISIBLE : View.GONE);
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    ImageView sexView = (ImageView)itemView.findViewById(R.id.iv_comment_sex);
    Intrinsics.checkExpressionValueIsNotNull(sexView, "commentView.iv_comment_sex");
    CharSequence replyUserSex = bean.getReplyUserSex();
    boolean sexEmpty;
    // Sex icon is hidden when the sex text is null or empty; otherwise isWoman picks the woman
    // icon and any other value the man icon.
    if (replyUserSex != null && replyUserSex.length() != 0) {
      sexEmpty = false;
    } else {
      sexEmpty = true;
    }

    sexView.setVisibility(!sexEmpty ? View.VISIBLE : View.GONE);
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    ImageView sexIconView = (ImageView)itemView.findViewById(R.id.iv_comment_sex);
    int sexIcon;
    if (bean.isWoman()) {
      sexIcon = R.drawable.ic_woman;
    } else {
      sexIcon = R.drawable.ic_man;
    }

    sexIconView.setImageResource(sexIcon);
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    TextView infoView = (TextView)itemView.findViewById(R.id.tv_comment_school_name);
    Intrinsics.checkExpressionValueIsNotNull(infoView, "commentView.tv_comment_school_name");
    infoView.setText(bean.getReplyUserCampus());
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    infoView = (TextView)itemView.findViewById(R.id.tv_comment_time);
    Intrinsics.checkExpressionValueIsNotNull(infoView, "commentView.tv_comment_time");
    infoView.setText(bean.getReplyTime());
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    TextView loveView = (TextView)itemView.findViewById(R.id.tv_comment_love);
    Intrinsics.checkExpressionValueIsNotNull(loveView, "commentView.tv_comment_love");
    int loveVisibility;
    // Like count stays hidden at zero, but its text is still set, so it reads right once it
    // becomes visible.
    if (bean.getFavouriteNum() > 0) {
      loveVisibility = View.VISIBLE;
    } else {
      loveVisibility = View.GONE;
    }

    loveView.setVisibility(loveVisibility);
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    loveView = (TextView)itemView.findViewById(R.id.tv_comment_love);
    Intrinsics.checkExpressionValueIsNotNull(loveView, "commentView.tv_comment_love");
    loveView.setText(String.valueOf(bean.getFavouriteNum()));
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    ShineButton loveButton = (ShineButton)itemView.findViewById(R.id.iv_comment_love);
    Intrinsics.checkExpressionValueIsNotNull(loveButton, "commentView.iv_comment_love");
    // Button state comes from the bean only; a tap is handled by the listener set below, not by
    // this call.
    loveButton.setChecked(bean.isFavourite());
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    TextView contentView = (TextView)itemView.findViewById(R.id.tv_comment_content);
    Intrinsics.checkExpressionValueIsNotNull(contentView, "commentView.tv_comment_content");
    contentView.setText(bean.getContent());
    Context context = ImageCache.getAppContext();
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    // Sets the content again, this time through EmojiSpanUtils, which replaces the plain text set
    // just above.
    EmojiSpanUtils.showEmojiText(context, (TextView)itemView.findViewById(R.id.tv_comment_content), bean.getContent(), 2, 0.52F);
    // Header listeners are rebuilt on each call, so after a refresh they act on the newest bean,
    // not a stale one.
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    ((LinearLayout)itemView.findViewById(R.id.rl_love)).setOnClickListener(new CommentDetailClickListener(this, bean));
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    ((ShineButton)itemView.findViewById(R.id.iv_comment_love)).setOnClickListener(new CommentDetailLoveButtonClickListener(this, bean));
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    ((CircleImageView)itemView.findViewById(R.id.iv_comment_avatar)).setOnClickListener(new CommentAvatarClickListener(this, bean));
    itemView = this.commentView;
    if (itemView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("commentView");
    }

    itemView.setOnClickListener(new CommentDetailCommentViewClickListener(this, bean));
  }

  @Override
  @NotNull
  public CommentPresenter4 initPresenter() {
    return new CommentPresenter4();
  }

  /**
   * Records the touched reply first, so showEmpty knows which row to update whatever the outcome
   * of the click.
   */
  public final void handleChildClick(View view, CommentBean commentBean) {
    this.selectedComment = commentBean;
    // The love area and love button both send a like of type "comment"; the avatar opens the
    // author's page, and any other child only updates selectedComment.
    if (view.getId() != R.id.rl_love && view.getId() != R.id.iv_comment_love) {
      if (view.getId() == R.id.iv_comment_avatar) {
        UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
        Activity activity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        companion.start(activity, commentBean.getReplyUserId());
      }
    } else {
      this.mPresenter.likeComment(commentBean.getId(), "comment");
    }

  }

  /**
   * Empty text gets a toast and nothing is sent; otherwise the reply goes to the presenter under
   * this comment.
   */
  @Override
  public void onSubmit(@NotNull String content) {
    Intrinsics.checkParameterIsNotNull(content, "content");
    // TextUtils.isEmpty checks only for zero length, so text made only of spaces is still sent.
    if (TextUtils.isEmpty(content)) {
      ToastUtils.showToast(R.string.error_comment_empty);
    } else {
      CommentPresenter4 presenter = this.mPresenter;
      CommentBean comment = this.currentComment;
      if (comment == null) {
        Intrinsics.throwNpe();
      }

      String commentBusinessId = comment.getBusinessId();
      String id = this.mId;
      if (id == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mId");
      }

      CommentBean typeComment = this.currentComment;
      if (typeComment == null) {
        Intrinsics.throwNpe();
      }

      TypeBean businessType = typeComment.getBusinessType();
      if (businessType == null) {
        Intrinsics.throwNpe();
      }

      // Reply targets the main comment's business, with mId as the parent; it throws if
      // currentComment or its business type is null.
      presenter.replyComment(commentBusinessId, content, id, businessType.getValue());
    }

  }

  /**
   * Applies a like toggle to selectedComment right away, then reloads everything from the server.
   */
  @Override
  public void showEmpty() {
    if (this.selectedComment != null) {
      CommentBean comment = this.selectedComment;
      if (comment == null) {
        Intrinsics.throwNpe();
      }

      boolean isFavourite = comment.isFavourite();
      comment = this.selectedComment;
      if (comment == null) {
        Intrinsics.throwNpe();
      }

      // Count moves with the toggle: a liked reply with 5 likes becomes 4 and unliked, an unliked
      // one with 5 becomes 6 and liked.
      comment.setFavouriteNum(comment.getFavouriteNum() + (isFavourite ? -1 : 1));
      comment = this.selectedComment;
      if (comment == null) {
        Intrinsics.throwNpe();
      }

      comment.setFavourite(!isFavourite);
      int position = 0;
      CommentAdapter2 adapter = this.commentAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
      }

      // Compares every row with equals and redraws each match, so equal duplicates are all
      // redrawn.
      for (int size = adapter.getData().size(); position < size; ++position) {
        adapter = this.commentAdapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
        }

        if (Intrinsics.areEqual((CommentBean)adapter.getData().get(position), this.selectedComment)) {
          RecyclerView.Adapter changedAdapter = this.commentAdapter;
          if (changedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
          }

          changedAdapter.notifyItemChanged(position);
        }
      }
    }

    // Reload runs even when nothing was selected, and it resets to page 1, replacing the
    // optimistic edit with server data.
    this.refreshComments();
  }

  /**
   * Looks up a view once and keeps it in viewCache; later calls with the same id return the stored
   * view.
   */
  public View findCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    View view = (View)this.viewCache.get(viewId);
    // A miss goes to findViewById; a null result is stored too, but since get returns null again
    // the lookup repeats on the next call.
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_comment_detail;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Only way shown to open this screen with both extras that initData requires.
     */
    public final void start(@NotNull Context context, @NotNull String commentId, @NotNull String businessId) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(commentId, "commentId");
      Intrinsics.checkParameterIsNotNull(businessId, "businessId");
      Intent intent = new Intent(context, CommentDetailActivity.class);
      intent.putExtra("commentId", commentId);
      intent.putExtra("businessId", businessId);
      context.startActivity(intent);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
