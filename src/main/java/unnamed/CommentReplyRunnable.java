/*
 * Lays out a reply's text so it starts after the replier's name: it measures the space taken by
 * the name, colon and optional self badge, repeats a label until it is wider than that space, and
 * prefixes the content with that many plus one full-width spaces before emoji rendering.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.widget.CommentReplyView;

public final class CommentReplyRunnable implements Runnable {

    public final CommentReplyView commentView;

    public final CommentBean comment;

    public CommentReplyRunnable(CommentReplyView commentReplyView, CommentBean commentBean) {
        commentView = commentReplyView;
        comment = commentBean;
    }

    @Override
    public final void run() {
        // Reads measured widths, so it must run after those views are measured; 20 and 8 are
        // subtracted from the name-plus-colon and badge widths.
        int measuredWidth = CommentReplyView.getReplyName(commentView).getMeasuredWidth() +
                CommentReplyView.getReplyColon(commentView).getMeasuredWidth() - 20 +
                (comment.isSelf() ? CommentReplyView.getReplySelf(commentView).getMeasuredWidth()
                        - 8 : 0);
        TextPaint textPaint = CommentReplyView.getReplyContent2(commentView).getPaint();
        StringBuffer stringBuffer = new StringBuffer();
        Rect rect = new Rect();
        /* 占位字符宽度 */
        int num = 0;
        while (true) {
            // The loop stops at the first count whose text is wider than the target; for a 10 px
            // label and a 35 px target, num ends at 4.
            do {
                stringBuffer.append(CommentReplyView.getSelfLabel(commentView));
                num++;
                textPaint.getTextBounds(stringBuffer.toString(), 0, stringBuffer.length(), rect);
            } while (measuredWidth >= rect.width());
            StringBuffer placeHolder = new StringBuffer();
            if (num >= 0) {
                int count = 0;
                // The do-while appends one space more than num, so num 4 gives 5 spaces.
                do {
                    placeHolder.append("　");
                } while (count++ != num);
            }
            String msg = placeHolder + comment.getContent();
            CommentReplyView.getReplyContent2(commentView).setText(msg);
            CommentReplyView.getReplyContent2(commentView).setVisibility(View.VISIBLE);
            EmojiSpanUtils.showEmojiText(ImageCache.getAppContext(), CommentReplyView.getReplyContent2(commentView), CommentReplyView.getReplyContent2(commentView).getText().toString(), 2, 0.52F);
            return;
        }
    }
}
