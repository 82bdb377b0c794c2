/*
 * Click handler bound to one comment, which routes through ARouter to the other-user main page and
 * passes the comment's reply user id as the user_id extra.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.CommentBean;

public class CommentClickListener implements View.OnClickListener {
    public final CommentAdapter host;
    public final CommentBean comment;

    public CommentClickListener(CommentAdapter host, CommentBean comment) {
        this.host = host;
        this.comment = comment;
    }

    /**
     * A reply author's avatar opens that user's page.
     */
    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/app/otherMainPage").withString("user_id", comment.getReplyUserId()).navigation();
    }
}
