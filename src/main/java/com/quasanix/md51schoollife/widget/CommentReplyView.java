/*
 * Shows one comment reply row. The constructor inflates item_comment_reply, keeps references to
 * its five text views and adds the inflated tree to this frame. bindComment then fills the row
 * from a CommentBean: it sets the reply user name, toggles the self marker, and posts a
 * CommentReplyRunnable that gets this view and the bean. The static accessors give that runnable
 * the views and the self label.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommentBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommentReplyRunnable;

public final class CommentReplyView extends FrameLayout {
    public TextView replyName;
    public TextView replySelf;
    public TextView replyColon;
    public TextView replyContent1;
    public TextView replyContent2;
    /**
     * Read once at construction from R.string.you; the runnable reads it through getSelfLabel.
     */
    public final String selfLabel;

    public CommentReplyView(@NotNull Context context) {
        this(context, null, 0);
    }

    public CommentReplyView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentReplyView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        selfLabel = context.getString(R.string.you);
        // Inflated with no parent, so addView below gives it FrameLayout's default match-parent
        // params rather than any declared on the layout's root.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_comment_reply, null);
        replyName = contentView.findViewById(R.id.tv_reply_name);
        replySelf = contentView.findViewById(R.id.tv_reply_self);
        replyColon = contentView.findViewById(R.id.tv_reply_colon);
        replyContent1 = contentView.findViewById(R.id.tv_reply_content_1);
        replyContent2 = contentView.findViewById(R.id.tv_reply_content_2);
        addView(contentView);
    }

    public final void bindComment(@NotNull CommentBean commentBean) {
        replyName.setText(commentBean.getReplyUserName());
        if (commentBean.isSelf()) {
            // GONE rather than INVISIBLE, so a hidden marker takes up no width in the row.
            replySelf.setVisibility(View.VISIBLE);
        } else {
            replySelf.setVisibility(View.GONE);
        }
        // post queues the runnable on the UI thread, so it runs after bindComment returns rather
        // than inside it.
        replyContent2.post(new CommentReplyRunnable(CommentReplyView.this, commentBean));
    }

    // Accessors for CommentReplyRunnable.
    public static TextView getReplyName(CommentReplyView view) {
        return view.replyName;
    }

    public static TextView getReplySelf(CommentReplyView view) {
        return view.replySelf;
    }

    public static TextView getReplyColon(CommentReplyView view) {
        return view.replyColon;
    }

    public static TextView getReplyContent2(CommentReplyView view) {
        return view.replyContent2;
    }

    public static String getSelfLabel(CommentReplyView view) {
        return view.selfLabel;
    }
}
