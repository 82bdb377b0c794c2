/*
 * Shows the comments on one item named by the "id" and "type" intent extras: a hot-comment list
 * above a paged list of all comments, plus a dialog for writing top-level comments and replies.
 * The activity is the view for CommentPresenter3: refreshComments and loadNextPage ask the
 * presenter for data, and the callbacks showCommentList and showComments fill the two lists. The
 * fields page, replyMode and selectedComment are shared state. A row click records the selected
 * comment and may switch to reply mode, onSubmit reads both to choose between a comment and a
 * reply, and hideLoading adjusts the selected comment's like count. mId and mType must be set by
 * initData before any request, or the request throws.
 */
package com.quasanix.md51schoollife.modules.comment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.bean.CommentListBean;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommentChildClickHandler;
import unnamed.CommentChildClickListener;
import unnamed.CommentDialog;
import unnamed.CommentDismissListener;
import unnamed.CommentInputConsumer;
import unnamed.CommentListConsumer;
import unnamed.CommentListExpandAllConsumer;
import unnamed.CommentPresenter3;
import unnamed.CommentRefreshListener;
import unnamed.CommentListView;
import unnamed.CommentAdapter2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CommentListLoadMoreListener;

/**
 * Implements CommentListView, whose callbacks receive list data and outcomes, and
 * CommentDialog.CommentSubmitListener, so the dialog hands typed text to onSubmit.
 */
public final class CommentListActivity extends BaseMVPCompatActivity<CommentPresenter3> implements CommentDialog.CommentSubmitListener, CommentListView {

    /**
     * Fixed type strings; mType itself comes from the "type" extra and is passed unchanged to the
     * presenter.
     */
    @NotNull
    public static final String TYPE_MOMENT = "MOMENT";
    @NotNull
    public static final String TYPE_ARTICLE = "ARTICLE";
    @NotNull
    public static final String TYPE_ACTIVITY = "ACTIVITY";
    /**
     * Single Companion instance; the Companion class holds no state of its own.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Cache of looked-up views for _$_findCachedViewById, created on first use.
     */
    public HashMap _$_findViewCache;
    /**
     * Identifier from the "id" extra; it stays null until initData runs, and every presenter call
     * that reads it throws while it is null.
     */
    public String mId;
    public String mType;
    public CommentDialog commentDialog;
    /**
     * 0, the default, makes onSubmit post a top-level comment; any other value posts a reply to
     * selectedComment. A click on a comment row sets it to 1.
     */
    public int replyMode;
    public CommentAdapter2 hotCommentAdapter;
    public CommentAdapter2 commentAdapter;
    /**
     * Comment whose row child was clicked last; it stays set after the action completes and is
     * read by onSubmit and hideLoading.
     */
    public CommentBean selectedComment;
    /**
     * 1-based page of the all-comments list; at 1 the next result replaces the list, above 1 it is
     * appended.
     */
    public int page = 1;
    /**
     * Sent with every list request and picks the arrow icon in showCommentList; it starts true.
     */
    public boolean allCommentExpanded = true;

    /**
     * Static helper that returns the dialog, throwing UninitializedPropertyAccessException if
     * initView has not created it yet.
     */
    public static final CommentDialog access$getCommentDialog$p(CommentListActivity activity) {
        CommentDialog dialog = activity.commentDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
            throw null;
        }
        return dialog;
    }

    public static final boolean access$getAllCommentExpanded$p(CommentListActivity activity) {
        return activity.allCommentExpanded;
    }

    /**
     * Static helpers that only delegate to the private-style instance methods of the same name.
     */
    public static final void access$loadNextPage(CommentListActivity activity) {
        activity.loadNextPage();
    }

    public static final void access$refreshComments(CommentListActivity activity) {
        activity.refreshComments();
    }

    /**
     * Shows a fixed toast, clears the dialog text, closes the dialog and reloads both lists.
     * Clearing before dismissing leaves the box empty for the next open, and the reload makes the
     * new entry appear.
     */
    @Override
    public void showError() {
        ToastUtils.showToast("回复成功");
        CommentDialog dialog = this.commentDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
            throw null;
        } else {
            dialog.setText("");
            dialog = this.commentDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
                throw null;
            } else {
                dialog.dismiss();
                this.refreshComments();
            }
        }
    }

    /**
     * Advances page before the request so the number sent matches the page being asked for. For
     * example, after a refresh page is 1, so the first load-more requests page 2 with a page size
     * of 10, and showCommentList then appends because page is above 1.
     */
    public final void loadNextPage() {
        ++this.page;
        CommentPresenter3 presenter = this.mPresenter;
        String id = this.mId;

        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mId");
            throw null;
        } else {
            String type = this.mType;
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mType");
                throw null;
            } else {
                presenter.getBusinessCommentList(id, type, this.allCommentExpanded, this.page, 10);
            }
        }
    }

    /**
     * Resets page to 1 before requesting, so showCommentList replaces the list instead of
     * appending to it. It sends two separate requests, the paged all-comments list and the hot
     * list, each with the same mId and mType.
     */
    public final void refreshComments() {
        this.page = 1;
        CommentPresenter3 presenter = this.mPresenter;
        String id = this.mId;

        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mId");
            throw null;
        } else {
            String type = this.mType;

            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mType");
                throw null;
            } else {
                // First page of the all-comments list, size 10, filtered by the current expanded
                // flag.
                presenter.getBusinessCommentList(id, type, this.allCommentExpanded, this.page, 10);
                presenter = this.mPresenter;
                id = this.mId;

                if (id == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mId");
                    throw null;
                } else {
                    type = this.mType;

                    if (type == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mType");
                        throw null;
                    } else {
                        // Hot comments are requested without paging.
                        presenter.getHotCommentList(id, type);
                    }
                }
            }
        }
    }

    @Override
    @NotNull
    public String getTitleText() {
        String title = this.getString(R.string.comment_list_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.comment_list_title)");
        return title;
    }

    /**
     * Reads both extras. A missing one throws a null-pointer exception, so the screen cannot work
     * without both. mId is assigned before "type" is checked, so a missing type still fails after
     * mId is set.
     */
    @Override
    public void initData() {
        super.initData();
        String extra = this.getIntent().getStringExtra("id");
        String value;
        if (extra != null) {
            value = extra;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        this.mId = value;
        extra = this.getIntent().getStringExtra("type");
        if (extra != null) {
            value = extra;
            this.mType = value;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Builds the dialog first, then the two adapters on the shared item_comment layout with
     * separate child-click listeners, then the click streams. Finally it attaches the
     * pull-to-refresh and load-more listeners to the SmartRefreshLayout.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        CommentDialog dialog = new CommentDialog(this, this);
        this.commentDialog = dialog;
        dialog = this.commentDialog;
        if (dialog != null) {
            dialog.setOnDismissListener(new CommentDismissListener(this));
            this.hotCommentAdapter = new CommentAdapter2(R.layout.item_comment);
            CommentAdapter2 adapter = this.hotCommentAdapter;
            if (adapter != null) {
                adapter.setOnItemChildClickListener(new CommentChildClickListener(this));
                // Nested scrolling is turned off on both lists, so neither list takes part in
                // nested scrolling with its parent.
                ScrollDisabledRecyclerView recyclerView = (ScrollDisabledRecyclerView) this._$_findCachedViewById(R.id.rv_hot_comment);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_hot_comment");
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView = (ScrollDisabledRecyclerView) this._$_findCachedViewById(R.id.rv_hot_comment);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_hot_comment");
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                recyclerView = (ScrollDisabledRecyclerView) this._$_findCachedViewById(R.id.rv_hot_comment);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_hot_comment");
                adapter = this.hotCommentAdapter;
                if (adapter != null) {
                    recyclerView.setAdapter(adapter);
                    this.commentAdapter = new CommentAdapter2(R.layout.item_comment);
                    adapter = this.commentAdapter;
                    if (adapter != null) {
                        adapter.setOnItemChildClickListener(new CommentChildClickHandler(this));
                        recyclerView = (ScrollDisabledRecyclerView) this._$_findCachedViewById(R.id.rv_all_comment);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_all_comment");
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView = (ScrollDisabledRecyclerView) this._$_findCachedViewById(R.id.rv_all_comment);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_all_comment");
                        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                        recyclerView = (ScrollDisabledRecyclerView) this._$_findCachedViewById(R.id.rv_all_comment);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_all_comment");
                        adapter = this.commentAdapter;
                        if (adapter != null) {
                            recyclerView.setAdapter(adapter);
                            TextView writeComment = (TextView) this._$_findCachedViewById(R.id.tv_write_comment);
                            // throttleFirst lets only the first click in each one-second window
                            // through. Two taps half a second apart therefore reach the consumer
                            // once.
                            Observable clicks = RxView.clicks(writeComment).throttleFirst(1L, TimeUnit.SECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread());
                            Consumer clickConsumer = new CommentListConsumer(this);
                            clicks.subscribe(clickConsumer);
                            // The expand-all icon gets the same one-second throttle, so rapid taps
                            // cannot send repeated toggles.
                            ImageView allComment = (ImageView) this._$_findCachedViewById(R.id.iv_all_comment);
                            clicks = RxView.clicks(allComment).throttleFirst(1L, TimeUnit.SECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread());
                            clickConsumer = new CommentListExpandAllConsumer(this);
                            clicks.subscribe(clickConsumer);
                            // The expression button is throttled in the same way and feeds its own
                            // consumer.
                            ImageView expression = (ImageView) this._$_findCachedViewById(R.id.btn_expression);
                            clicks = RxView.clicks(expression).throttleFirst(1L, TimeUnit.SECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread());
                            clickConsumer = new CommentInputConsumer(this);
                            clicks.subscribe(clickConsumer);
                            ((SmartRefreshLayout) this._$_findCachedViewById(R.id.smartrefresh))
                                    .setOnRefreshListener(new CommentRefreshListener(this));
                            ((SmartRefreshLayout) this._$_findCachedViewById(R.id.smartrefresh))
                                    .setOnLoadMoreListener(new CommentListLoadMoreListener(this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hotCommentAdapter");
                    throw null;

                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("hotCommentAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
            throw null;
        }
    }

    /**
     * Reloads on every return to the foreground, which also resets paging to page 1. Changes made
     * on other screens, such as the comment detail page, appear when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.refreshComments();
    }

    /**
     * Same steps as showError with a different toast text: clear the dialog, dismiss it and
     * reload.
     */
    @Override
    public void showEmpty() {
        ToastUtils.showToast("评论成功");
        CommentDialog dialog = this.commentDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
            throw null;
        } else {
            dialog.setText("");
            dialog = this.commentDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
                throw null;
            } else {
                dialog.dismiss();
                this.refreshComments();
            }
        }
    }

    /**
     * Static helper that passes a row child click and its comment to handleItemChildClick.
     */
    public static final void access$handleItemChildClick(CommentListActivity activity, View view, CommentBean comment) {
        activity.handleItemChildClick(view, comment);
    }

    /**
     * Flips the like state of selectedComment locally, redraws its rows and then reloads. For
     * example, a liked comment with 5 likes becomes unliked with 4, and an unliked one with 5
     * becomes liked with 6. With no selected comment, only the reload runs.
     */
    @Override
    public void hideLoading() {
        int favouriteNum;
        if (this.selectedComment != null) {
            CommentBean comment = this.selectedComment;
            boolean favourite;
            int size;
            if (comment != null) {
                favourite = comment.isFavourite();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

            comment = this.selectedComment;
            if (comment == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                if (comment != null) {
                    favouriteNum = comment.getFavouriteNum();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Liked comments lose one like and unliked ones gain one, based on the flag read
                // before it is flipped on the next step.
                comment.setFavouriteNum(favouriteNum + (favourite ? -1 : 1));
                comment = this.selectedComment;
                if (comment != null) {
                    comment.setFavourite(favourite ^ true);
                    int i = 0;
                    CommentAdapter2 adapter = this.commentAdapter;

                    if (adapter != null) {
                        List data = adapter.getData();

                        // Scans the whole all-comments list without stopping at the first match,
                        // so every row equal to selectedComment is notified. Equality here is
                        // Kotlin's areEqual, which falls back to equals.
                        for (size = data.size(); i < size; ++i) {
                            adapter = this.commentAdapter;
                            if (adapter != null) {
                                if (Intrinsics.areEqual((CommentBean) adapter.getData().get(i), this.selectedComment)) {
                                    CommentAdapter2 changedAdapter = this.commentAdapter;
                                    if (changedAdapter != null) {
                                        changedAdapter.notifyItemChanged(i);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        // Runs whether or not a comment was selected, so server data replaces the local guess.
        this.refreshComments();
    }

    @Override
    @NotNull
    public CommentPresenter3 initPresenter() {
        return new CommentPresenter3();
    }

    /**
     * Static setters for replyMode and allCommentExpanded, with no checks on the value.
     */
    public static final void access$setReplyMode$p(CommentListActivity activity, int replyMode) {
        activity.replyMode = replyMode;
    }

    public static final void access$setAllCommentExpanded$p(CommentListActivity activity, boolean allCommentExpanded) {
        activity.allCommentExpanded = allCommentExpanded;
    }

    /**
     * Records the comment before branching, so a later onSubmit reply or hideLoading acts on it
     * even when the click only opens another screen. The branch is chosen by the clicked child
     * view's id; other ids do nothing beyond recording the comment.
     */
    public final void handleItemChildClick(View view, CommentBean comment) {
        this.selectedComment = comment;
        if (view.getId() == R.id.item_comment) {
            CommentDialog dialog = this.commentDialog;
            if (dialog != null) {
                dialog.show();
                // Reply mode is set after show, so the submit that follows is sent as a reply to
                // this comment.
                this.replyMode = 1;
                dialog = this.commentDialog;
                if (dialog != null) {
                    dialog.setText("");
                    dialog = this.commentDialog;
                    if (dialog != null) {
                        // The hint is formatted with the reply user name of the clicked comment.
                        dialog.setHint(this.getString(R.string.reply_comment_hint, comment.getReplyUserName()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commentDialog");
                throw null;
            }
        } else if (view.getId() == R.id.item_child_comment_like) {
            // Both like targets send the same request, with the comment id and the type "comment".
            mPresenter.like(comment.getId(), "comment");
        } else if (view.getId() == R.id.item_comment_like) {
            mPresenter.like(comment.getId(), "comment");
        } else if (view.getId() == R.id.ll_comment_reply) {
            // The detail page gets the comment id together with the item id mId, which throws here
            // if still unset.
            CommentDetailActivity.Companion launcher = CommentDetailActivity.Companion;
            Activity activity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            String id = comment.getId();
            String mId = this.mId;
            if (mId != null) {
                launcher.start(activity, id, mId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mId");
                throw null;
            }
        } else if (view.getId() == R.id.item_comment_avatar) {
            // The avatar opens the user page of the comment's reply user id.
            UserMainPageActivity.Companion launcher = UserMainPageActivity.Companion;
            Activity activity = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
            launcher.start(activity, comment.getReplyUserId());
        }
    }

    /**
     * TextUtils.isEmpty catches null and "", but text made only of spaces still passes. In reply
     * mode with no selectedComment, nothing is sent and no message is shown.
     */
    @Override
    public void onSubmit(@NotNull String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空");
        } else {
            String id;
            // Mode 0 posts a top-level comment with the item id, content and type.
            if (this.replyMode == 0) {
                CommentPresenter3 presenter = this.mPresenter;
                id = this.mId;
                if (id == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mId");
                    throw null;
                }

                String type = this.mType;
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mType");
                    throw null;
                }

                presenter.commentReply(id, content, type);
            } else {
                CommentBean comment = this.selectedComment;
                if (comment != null) {
                    CommentPresenter3 presenter = this.mPresenter;
                    id = this.mId;
                    if (id == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mId");
                        throw null;
                    }

                    if (comment != null) {
                        String commentId = comment.getId();

                        String type = this.mType;
                        if (type == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mType");
                            throw null;
                        }

                        // The reply call adds the selected comment's id between the content and
                        // the type.
                        presenter.commentReply(id, content, commentId, type);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }

    }

    /**
     * Stops both the refresh and the load-more indicators first, whichever one started the
     * request. On page 1 it replaces the list and updates the empty state; on later pages it
     * appends only non-empty results.
     */
    @Override
    public void showCommentList(@NotNull CommentListBean bean) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        ((SmartRefreshLayout)this._$_findCachedViewById(R.id.smartrefresh)).finishRefresh();
        ((SmartRefreshLayout)this._$_findCachedViewById(R.id.smartrefresh)).finishLoadMore();
        List<CommentBean> items = bean.getItems();
        CommentAdapter2 adapter;
        // With page 3 and an empty result, the list is left as it was and the empty views are not
        // touched.
        if (this.page > 1) {
            Intrinsics.checkExpressionValueIsNotNull(items, "list");
            if (!items.isEmpty()) {
                adapter = this.commentAdapter;
                if (adapter != null) {
                    adapter.addData(items);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                    throw null;
                }
            }
        } else {
            adapter = this.commentAdapter;
            if (adapter != null) {
                adapter.setNewData(items);
                LinearLayout layout = (LinearLayout) this._$_findCachedViewById(R.id.ll_empty);
                Intrinsics.checkExpressionValueIsNotNull(layout, "ll_empty");
                adapter = this.commentAdapter;
                if (adapter != null) {
                    boolean hasItems;
                    hasItems = adapter.getItemCount() > 0;
                    byte gone = View.GONE;
                    // The empty placeholder shows only when
                    // the list has no rows, and the all-comments block shows only when it has
                    // some.
                    layout.setVisibility(hasItems ^ true ? View.VISIBLE : View.GONE);
                    // visibility starts at GONE and becomes VISIBLE only when the adapter has
                    // rows.
                    layout = (LinearLayout) this._$_findCachedViewById(R.id.ll_all_comment);
                    Intrinsics.checkExpressionValueIsNotNull(layout, "ll_all_comment");
                    adapter = this.commentAdapter;
                    if (adapter != null) {
                        hasItems = adapter.getItemCount() > 0;
                        byte visibility = gone;
                        if (hasItems) {
                            visibility = View.VISIBLE;
                        }

                        layout.setVisibility(visibility);
                        TextView writeComment = (TextView) this._$_findCachedViewById(R.id.tv_write_comment);
                        adapter = this.commentAdapter;
                        if (adapter != null) {
                            hasItems = adapter.getItemCount() > 0;
                            // The input hint is commit_hint when rows exist and empty_sofa when
                            // the list is empty.
                            writeComment.setHint(hasItems ? R.string.commit_hint : R.string.empty_sofa);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                throw null;
            }
        }

        ImageView allComment = (ImageView) this._$_findCachedViewById(R.id.iv_all_comment);
        // The icon follows the current expanded flag: icon_comment_drop when true, icon_comment_up
        // when false.
        allComment.setImageResource(this.allCommentExpanded ? R.drawable.icon_comment_drop : R.drawable.icon_comment_up);
    }

    /**
     * An empty hot list hides its section but leaves the old rows in the adapter. A non-empty one
     * replaces the rows and shows the section again.
     */
    @Override
    public void showComments(@NotNull List<CommentBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        if (list.isEmpty()) {
            LinearLayout hotLayout = (LinearLayout) this._$_findCachedViewById(R.id.ll_hot_comment);
            Intrinsics.checkExpressionValueIsNotNull(hotLayout, "ll_hot_comment");
            hotLayout.setVisibility(View.GONE);
        } else {
            CommentAdapter2 adapter = this.hotCommentAdapter;
            if (adapter != null) {
                adapter.setNewData(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("hotCommentAdapter");
                throw null;
            }

            LinearLayout hotLayout = (LinearLayout) this._$_findCachedViewById(R.id.ll_hot_comment);
            Intrinsics.checkExpressionValueIsNotNull(hotLayout, "ll_hot_comment");
            hotLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    /**
     * Looks a view up once and keeps it in the map under its id. A null lookup result is stored
     * too, but get then returns null, so that id is looked up again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Holds nothing; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
