/*
 * A click calls onCommentSelected on the adapter's listener, passing the bound comment and the row
 * position read at that moment. The listener is fetched once for the null check and again for the
 * call; while it is null, clicks do nothing.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * The love button of a comment likes it.
 */
public class CommentFavouriteClickListener implements View.OnClickListener {
    public final CommentSectionAdapter owner;
    public final CommentBean comment;
    public final BaseViewHolder holder;

    public CommentFavouriteClickListener(CommentSectionAdapter owner, CommentBean comment, BaseViewHolder holder) {
        this.owner = owner;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (CommentSectionAdapter.getListener(owner) != null) {
            // getAdapterPosition returns -1 if the row left the adapter before the click was
            // handled.
            CommentSectionAdapter.getListener(owner).onCommentSelected(comment, holder.getAdapterPosition());
        }
    }
}
