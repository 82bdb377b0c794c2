/*
 * On a click, the view and the comment captured at construction go to CommentDetailActivity's
 * child-click handler through its static access method. This class keeps no state beyond those two
 * references.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;

/**
 * The love button of the comment on the detail screen likes it.
 */
public class CommentDetailLoveButtonClickListener implements View.OnClickListener {
    public final CommentDetailActivity activity;
    public final CommentBean bean;

    public CommentDetailLoveButtonClickListener(CommentDetailActivity activity, CommentBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        CommentDetailActivity.accessHandleChildClick(activity, view, bean);
    }
}
