/*
 * On each event, flips the comment detail activity's descending-order flag and reloads the
 * comments, so successive events alternate between the two orders.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;

import io.reactivex.functions.Consumer;

public final class CommentToggleConsumer<T> implements Consumer<Object> {
    public final CommentDetailActivity activity;

    public CommentToggleConsumer(CommentDetailActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void accept(Object it) {
        CommentDetailActivity.accessSetDescOrder(this.activity, !CommentDetailActivity.accessGetDescOrder(this.activity));
        CommentDetailActivity.accessRefreshComments(this.activity);
    }
}
