/*
 * A click calls onCommentSelected on the CommentAdapter's listener with the bound reply and the
 * value CommentAdapter.getPosition returns for this adapter, read at click time. While no listener
 * is set, the click is ignored.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * The love button of a reply likes it, as its love row does.
 */
public class CommentReplyLoveButtonClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentBean bean;

    public CommentReplyLoveButtonClickListener(CommentAdapter adapter, CommentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (CommentAdapter.getListener(adapter) != null) {
            CommentAdapter.getListener(adapter).onCommentSelected(bean, CommentAdapter.getPosition(adapter));
        }
    }
}
