/*
 * On each event, opens the moment's comment input dialog, prefilled with the text and hint of the
 * page's write-comment view, and resets the comment mode to 0. If the moment is under review or
 * was refused in review, an error toast shows instead. If no detail has loaded yet, nothing
 * happens.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MomentDetailCommentConsumer<T> implements Consumer<Object> {
    public final MomentDetailActivity activity;

    public MomentDetailCommentConsumer(MomentDetailActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void accept(Object it) {
        // This outer test makes a missing detail end the call silently, with neither dialog nor
        // toast, even though the checks inside are null-safe.
        if (MomentDetailActivity.getDetail(this.activity) != null) {
            MomentDetailBean detail = MomentDetailActivity.getDetail(this.activity);
            // The detail is fetched again for each status check, and both checks must fail to
            // match before the dialog opens.
            if (!Intrinsics.areEqual(detail != null ? detail.getStatus() : null, "ARTICLE_EXAM")) {
                detail = MomentDetailActivity.getDetail(this.activity);
                if (!Intrinsics.areEqual(detail != null ? detail.getStatus() : null, "ARTICLE_AUDITREFUSE")) {
                    MomentDetailActivity.getCommentDialog(this.activity).show();
                    CommentInputDialog dialog = MomentDetailActivity.getCommentDialog(this.activity);
                    TextView textView = (TextView) this.activity.findViewById(R.id.tv_write_comment);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_write_comment");
                    dialog.setText(textView.getText().toString());
                    dialog = MomentDetailActivity.getCommentDialog(this.activity);
                    textView = (TextView) this.activity.findViewById(R.id.tv_write_comment);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_write_comment");
                    dialog.setHint(textView.getHint().toString());
                    // Mode 0 is set after the dialog is filled, and the return skips the error
                    // toast on this path.
                    MomentDetailActivity.setCommentMode(this.activity, 0);
                    return;
                }
            }
            ToastUtils.showToast(R.string.error_article_exam_operation);
            return;
        }
    }
}
