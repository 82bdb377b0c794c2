/*
 * RxJava consumer run when the comment entry on a moment detail screen is clicked. It ignores
 * clicks until the moment detail is loaded, and shows a toast when the moment is in either blocked
 * status. Otherwise it opens the comment input dialog, copies the text and hint of
 * tv_write_comment into it, and sets comment mode to 0.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class MomentCommentConsumer<T> implements Consumer<Object> {
    public final MomentDetailActivity activity;

    public MomentCommentConsumer(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Detail is null before loading finishes, so early clicks do nothing.
        if (MomentDetailActivity.getDetail(activity) == null) {
            return;
        }
        // A null status passes Objects.equals without error and leads to the dialog being opened.
        if (Objects.equals(MomentDetailActivity.getDetail(activity).getStatus(), "ARTICLE_EXAM") || Objects.equals(MomentDetailActivity.getDetail(activity).getStatus(), "ARTICLE_AUDITREFUSE")) {
            ToastUtils.showToast(R.string.error_article_exam_operation);
        } else {
            // The dialog is shown first, then given the current text and hint of tv_write_comment
            // so a draft carries over.
            MomentDetailActivity.getCommentDialog(activity).show();
            CommentInputDialog commentDialog = MomentDetailActivity.getCommentDialog(activity);
            TextView tv_write_comment = (TextView) activity.findViewById(R.id.tv_write_comment);
            commentDialog.setText(tv_write_comment.getText().toString());
            CommentInputDialog commentDialog2 = MomentDetailActivity.getCommentDialog(activity);
            TextView tv_write_comment2 = (TextView) activity.findViewById(R.id.tv_write_comment);
            // tv_write_comment needs a hint set, since toString() is called on it directly.
            commentDialog2.setHint(tv_write_comment2.getHint().toString());
            MomentDetailActivity.setCommentMode(activity, 0);
        }
    }
}
