package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * The quoted user's name in a third-level reply: drawn in its colour without underline; a tap
 * answers the quoted comment.
 */
public class QuoteClickSpan extends ClickableSpan {
    public final CommentAdapter adapter;
    public final int color;
    public final CommentBean bean;

    public QuoteClickSpan(CommentAdapter adapter, int color, CommentBean bean) {
        this.adapter = adapter;
        this.color = color;
        this.bean = bean;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (CommentAdapter.getListener(adapter) != null) {
            CommentAdapter.getListener(adapter).onCommentToggled(bean, CommentAdapter.getPosition(adapter), true);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
